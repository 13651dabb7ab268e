package unnamed;

/**
 * Adapts a PayloadHandler to ObjectFunction. The input must be a byte[], and any other non-null
 * type throws ClassCastException. apply always returns null.
 */
public final class ByteFunction implements ObjectFunction {
    
    public final PayloadHandler target;
    public final byte mode;
    
    public ByteFunction(final PayloadHandler target, final byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final byte[] array = (byte[])o;
        // Mode 0 hands the payload over with the flag off, any other mode with it on.
        switch (mode) {
            default: {
                target.handle(new HandlerOptions((byte)1), array, true);
                return null;
            }
            case 0: {
                target.handle(new HandlerOptions((byte)1), array, false);
                return null;
            }
        }
    }
}
