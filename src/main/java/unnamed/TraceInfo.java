package unnamed;

public class TraceInfo { // SKELETON
}
