package unnamed;

public class MetricsData { // SKELETON
}
