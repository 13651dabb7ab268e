package unnamed;

/** Named in a message layout to check an enum field's values. */
public final class FieldVerifier {
    public static final FieldVerifier INSTANCE = new FieldVerifier();
}
