/*
 * A SourceAdapter whose constructor accepts only a SignalSource as the source.
 */
package unnamed;

public final class SignalAdapter extends SourceAdapter {
    public SignalAdapter(SignalSource source, byte kind) {
        super(source, kind);
    }
}
