package unnamed;

public class SetCollector { // SKELETON
}
