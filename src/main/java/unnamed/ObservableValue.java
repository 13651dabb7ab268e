package unnamed;

public class ObservableValue { // SKELETON
}
