package unnamed;

public class MetricsBuilder { // SKELETON
}
