/*
 * An ExecutorSupplier whose default get returns getContext, so implementers supply only that
 * method.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider extends ExecutorSupplier {
    Context getContext();

    default Object get() {
        return getContext();
    }
}
