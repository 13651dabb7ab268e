package unnamed;

public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) { this.name = name; }
}
