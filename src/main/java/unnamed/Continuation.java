package unnamed;

// A continuation: resumeWith resumes it with a result or an ErrorWrapper2.
public interface Continuation {
    void resumeWith(Object result);
}
