/*
 * Fields are set before build, which passes this builder itself to ConfigSnapshot2's constructor.
 */
package unnamed;

public class ConfigSnapshotBuilder {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public int count;

    public ConfigSnapshot2 build() {
        return new ConfigSnapshot2(this);
    }
}
