/*
 * Declares three boolean flags as shared constants, each built by BooleanFlag.create from a string
 * key with a default of false.
 */
package unnamed;

public abstract class AdFlags {
    public static final BooleanFlag FORCE_DYNAMITE_LOADING_ENABLED = BooleanFlag.create("gad:force_dynamite_loading_enabled", false);
    public static final BooleanFlag FORCE_LOCAL_LOADING_ENABLED = BooleanFlag.create("gad:force_local_loading_enabled", false);
    public static final BooleanFlag SDK_CSI_WRITE_TO_FILE = BooleanFlag.create("gads:sdk_csi_write_to_file", false);
}
