package unnamed;

public final class KeyMaterialKind {
    public static final KeyMaterialKind FIRST = new KeyMaterialKind("FIRST");
    public static final KeyMaterialKind SECOND = new KeyMaterialKind("SECOND");
    public static final KeyMaterialKind THIRD = new KeyMaterialKind("THIRD");
    public static final KeyMaterialKind FOURTH = new KeyMaterialKind("FOURTH");
    public static final KeyMaterialKind FIFTH = new KeyMaterialKind("FIFTH");
    public final String label;

    public KeyMaterialKind(String label) {
        this.label = label;
    }
}
