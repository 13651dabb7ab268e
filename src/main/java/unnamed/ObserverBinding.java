package unnamed;

/** An observer's entry in ObservableValue.observers. */
public class ObserverBinding {
}
