package unnamed;

/** A curve point in projective coordinates, each a field element in 10 limbs. */
public final class ProjectivePoint {
    public long[] x;
    public long[] y;
    public long[] z;
}
