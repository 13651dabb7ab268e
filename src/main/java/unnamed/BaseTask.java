package unnamed;

// A step of a task that resumes completion when done; release frees what it held while suspended.
public abstract class BaseTask implements Resumable {
    public final Resumable completion;

    public BaseTask(Resumable completion) { this.completion = completion; }

    public abstract void release();
}
