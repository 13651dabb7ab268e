/*
 * A ProviderFactory over one executor supplier that also records a kind byte in the inherited kind
 * field.
 */
package unnamed;

public final class CallbackFactory extends ProviderFactory {
    public CallbackFactory(ExecutorSupplier executor, byte kind) {
        super(executor);
        this.kind = kind;
    }
}
