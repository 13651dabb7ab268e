/*
 * Immutable name and version strings; the test expects 21 and 3 stored as version 21.3.
 */
package unnamed;

public class VersionInfo {
    public final String name;
    public final String version;

    public VersionInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
