/*
 * Five shared constants, each labelled with its own name; the constructor is public and equals is
 * not overridden, so two instances match only when they are the same object.
 */
package unnamed;

public final class KeyMaterialType {
    public static final KeyMaterialType UNKNOWN_KEYMATERIAL = new KeyMaterialType("UNKNOWN_KEYMATERIAL");
    public static final KeyMaterialType SYMMETRIC = new KeyMaterialType("SYMMETRIC");
    public static final KeyMaterialType ASYMMETRIC_PRIVATE = new KeyMaterialType("ASYMMETRIC_PRIVATE");
    public static final KeyMaterialType ASYMMETRIC_PUBLIC = new KeyMaterialType("ASYMMETRIC_PUBLIC");
    public static final KeyMaterialType REMOTE = new KeyMaterialType("REMOTE");
    public final String label;

    public KeyMaterialType(String label) {
        this.label = label;
    }
}
