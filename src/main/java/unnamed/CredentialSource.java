/*
 * Turns key data into a shared component holder, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CredentialSource {
    SharedComponentHolder createPrimitive(KeyData keyData) throws GeneralSecurityException;
}
