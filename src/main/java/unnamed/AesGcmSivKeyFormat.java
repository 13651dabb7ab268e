package unnamed;

/** The AES-GCM-SIV key format a key template names. */
public final class AesGcmSivKeyFormat {
}
