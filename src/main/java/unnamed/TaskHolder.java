package unnamed;

// Holds the TaskGroup whose tasks DualTaskRunnable runs.
public class TaskHolder {
    public Object taskGroup;
}
