/*
 * One-argument callback whose kind picks the action. Kind 0 releases the owner as an AdRelease and
 * ignores the throwable. Any other kind treats the owner as an AdFileCache, emits a non-null
 * throwable as an ErrorWrapper, and then drops the cache file's path from the active set.
 */
package unnamed;

public final class ReleaseCallbackLambda extends LambdaBase implements Function1 {
    public final Object owner;
    public final byte kind;

    public ReleaseCallbackLambda(Object owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) arg;
                ((AdRelease) this.owner).release();
                break;
            default:
                Throwable t = (Throwable) arg;
                if (t != null) {
                    ((AdFileCache) this.owner).events.emit(new ErrorWrapper(t));
                }

                Object lock = AdFileCache.LOCK;
                AdFileCache cache = (AdFileCache) this.owner;
                synchronized (lock) {
                    // Runs on both success and error, under the shared lock that guards
                    // ACTIVE_FILES.
                    AdFileCache.ACTIVE_FILES.remove(cache.getFile().getAbsolutePath());
                }

                break;
        }
        return Unit.INSTANCE;
    }
}
