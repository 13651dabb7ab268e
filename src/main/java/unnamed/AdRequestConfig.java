package unnamed;

// The app's ad request configuration.
public class AdRequestConfig extends RequestConfig {
    public String label;
    public int majorValue, minorValue, clientVersion;
    public boolean enabled;
}
