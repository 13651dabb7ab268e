/*
 * Declares one job that runs with a Context and a string argument.
 */
package unnamed;

import android.content.Context;

public interface TaskHost {
    void run(Context context, String argument);
}
