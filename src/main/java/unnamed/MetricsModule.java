package unnamed;

public class MetricsModule { // SKELETON
}
