package unnamed;

public class MetricTable { // SKELETON
}
