package unnamed;

// A continuation: d resumes it with a result or an ErrorWrapper2.
public interface s3 {
    void d(Object result);
}
