package unnamed;

public class TrafficResult { // SKELETON
}
