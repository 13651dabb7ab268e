/*
 * A binder death recipient; implementers get binderDied when a linked binder's process dies.
 */
package unnamed;

import android.os.IBinder;

public interface DeathHandler extends IBinder.DeathRecipient {
}
