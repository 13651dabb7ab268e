/*
 * A thread whose run chooses its work by kind. Kind 18 treats target as a TaskRunner and runs its
 * cleanup, and the host constructor uses kind 0, which calls the TaskHost with the stored context
 * and argument.
 */
package unnamed;

import android.content.Context;

// Kind 18 runs a task runner's cleanup; the launch form runs the host's job on its own thread.
public class TaskPoster extends Thread {
    public final Object target;
    public final Context context;
    public final String argument;
    public final byte kind;

    public TaskPoster(Object target, byte kind) {
        this(target, null, null, kind);
    }

    public TaskPoster(TaskHost host, Context context, String argument) {
        this(host, context, argument, (byte) 0);
    }

    TaskPoster(Object target, Context context, String argument, byte kind) {
        this.target = target;
        this.context = context;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 18 casts target to TaskHost, so a target of another type with such a
        // kind throws ClassCastException when the thread runs.
        if (kind == 18) {
            ((TaskRunner) target).cleanup.run();
        } else {
            ((TaskHost) target).run(context, argument);
        }
    }
}
