package unnamed;

public class MetricsFactory { // SKELETON
}
