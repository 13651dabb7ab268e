/*
 * Supplies a fingerprint string on request.
 */
package unnamed;

public interface FingerprintSource {
    String fingerprint();
}
