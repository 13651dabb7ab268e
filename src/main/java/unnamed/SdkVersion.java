/*
 * An immutable pair of major and minor version numbers.
 */
package unnamed;

public class SdkVersion {
    public final int major;
    public final int minor;

    public SdkVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
