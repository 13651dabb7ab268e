package unnamed;

public class OptionSet { // SKELETON
}
