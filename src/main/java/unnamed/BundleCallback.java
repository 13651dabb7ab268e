/*
 * Binder interface with two callbacks, each handed a Bundle of data.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onNotify(Bundle data);
    void onResponse(Bundle data);
}
