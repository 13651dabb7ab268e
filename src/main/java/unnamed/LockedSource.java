package unnamed;

import java.util.ArrayList;

/**
 * Pairs a MaskingSource with a list and a lock object of its own. getLock returns that object and
 * getTimeline returns the engine's timeline.
 */
public final class LockedSource implements SourceInfoHolder
{
    public final MaskingSource engine;
    public final ArrayList items;
    public final Object lock;
    public boolean paused;
    public int count;

    public LockedSource(SourceNode iHandle, boolean forceOwnedLock)
    {
        engine = new MaskingSource(iHandle, forceOwnedLock);
        items = new ArrayList();
        lock = new Object();
    }

    @Override
    public final Object getLock() { return lock; }

    @Override
    public final MediaTimeline getTimeline() { return engine.timeline; }
}
