package unnamed;

// Flag values of the ad components; options holds the nested set some callers read.
public final class FlagOptions {
    public FlagOptions options;
    public long threshold, limit;
    public boolean primaryEnabled, secondaryEnabled, tertiaryEnabled;
    public Object payload;

    public boolean primaryOption() {
        return primaryEnabled;
    }

    public boolean secondaryOption() {
        return secondaryEnabled;
    }

    public boolean tertiaryOption() {
        return tertiaryEnabled;
    }
}
