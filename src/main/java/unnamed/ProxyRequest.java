/*
 * A request's extras Bundle, which ProxyCallback.onSuccessWithRequest writes after the file
 * descriptor.
 */
package unnamed;

import android.os.Bundle;

public class ProxyRequest {
    public Bundle extras;
}
