/*
 * Callback that, on each accept, casts the item to StateTarget and either applies the holder's
 * current state to it or resets it, depending on which constructor built the consumer.
 */
package unnamed;

public final class ActionConsumer implements ItemCallback {
    public final byte type;
    public final StateHolder holder;

    /**
     * The one-argument form sets type 0, which selects the apply branch in accept.
     */
    public ActionConsumer(StateHolder holder) {
        this.type = 0;
        this.holder = holder;
    }

    /**
     * Builds a type 1 consumer, which takes the reset branch in accept.
     */
    public ActionConsumer(StateHolder holder, int variant) {
        this.type = 1;
        this.holder = holder;
    }

    @Override
    public final void accept(final Object obj) {
        switch (this.type) {
            case 0: {
                final StateTarget target = (StateTarget)obj;
                final int flag = StaticFlags.value;
                final StateHolder holder = this.holder;
                // holder.state is read at call time, so a change to the holder shows up in the
                // next accept.
                target.apply(holder.state);
                break;
            }
            default: {
                final StateTarget target = (StateTarget)obj;
                final int flag = StaticFlags.value;
                final OwnerRef owner = this.holder.owner;
                target.reset();
                break;
            }
        }
    }
}
