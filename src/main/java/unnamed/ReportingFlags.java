package unnamed;

public class ReportingFlags {
    // The share of exceptions reported; all until the config says otherwise.
    public static final Flag SAMPLE_RATE = new Flag(1.0);
}
