/*
 * Immutable record of three flags and a count, copied field by field from a ConfigSnapshotBuilder;
 * later changes to that builder do not reach an existing snapshot.
 */
package unnamed;

public final class ConfigSnapshot2 {
    static {
        new ConfigSnapshotBuilder().build();
    }
    
    public final boolean firstFlag; 
    public final boolean secondFlag; 
    public final boolean thirdFlag;
    public final int count;
    
    public ConfigSnapshot2(final ConfigSnapshotBuilder builder) {
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.thirdFlag = builder.thirdFlag;
        this.count = builder.count;
    }
}
