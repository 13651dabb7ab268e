package unnamed;

/** A LiveData-style value: DispatchTask 4 moves the posted value into value on the main thread. */
public class ObservableValue {
    public static final Object NOT_SET = new Object();
    public final Object pendingLock = new Object();
    public Object pendingValue = NOT_SET;
    public Object value = NOT_SET;
    public boolean dispatching;
    public boolean dispatchInvalidated;
    public final ObserverMap observers = new ObserverMap();
}
