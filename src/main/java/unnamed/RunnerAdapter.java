/*
 * A SourceAdapter for a runner object, passing the runner and kind straight to its parent.
 */
package unnamed;

public final class RunnerAdapter extends SourceAdapter {
    public RunnerAdapter(Object runner, byte kind) {
        super(runner, kind);
    }
}
