package unnamed;

// Something a finished step resumes; its context names the dispatcher, handle and other elements.
public interface Resumable {
    TaskContext getContext();
}
