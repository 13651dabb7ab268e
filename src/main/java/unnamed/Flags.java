/*
 * Four shared flags, each defaulting to false until FlagHolder holds another value.
 */
package unnamed;

public class Flags {
    public static final Flag PASS_REQUEST_TO_CALLBACK = new Flag(false), RECORD_BINDER_CALL_START = new Flag(false),
            adShieldEnabled = new Flag(false), clearOfflineUploads = new Flag(false);
}
