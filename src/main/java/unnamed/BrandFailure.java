package unnamed;

// kind 1: the ftyp names no accepted brand; kind 0: the scan met no ftyp (SharedConstants.noDeclaredBrand).
public class BrandFailure implements SniffFailure {
    public final int majorBrand;
    public final int[] compatibleBrands;
    public final byte kind;

    public BrandFailure(int majorBrand, int[] compatibleBrands, byte kind) {
        this.majorBrand = majorBrand;
        this.compatibleBrands = compatibleBrands;
        this.kind = kind;
    }
}
