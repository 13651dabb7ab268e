package unnamed;

// A task its parent can cancel through parentHandle; detach drops that link.
public class CancellableTask {
    public Object parentHandle;

    public void detach() { parentHandle = null; }
}
