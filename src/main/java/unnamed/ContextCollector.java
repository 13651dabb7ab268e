package unnamed;

public class ContextCollector { // SKELETON
}
