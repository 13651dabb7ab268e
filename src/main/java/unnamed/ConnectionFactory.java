/*
 * A ProviderFactory over context, executor and scheduler suppliers and a kind byte, all passed to
 * the parent.
 */
package unnamed;

public final class ConnectionFactory extends ProviderFactory {
    public ConnectionFactory(ExecutorSupplier context, ExecutorSupplier executor, ExecutorSupplier scheduler, byte kind) {
        super(context, executor, scheduler, kind);
    }
}
