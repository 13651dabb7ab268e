package unnamed;

public class ProbeResult { // SKELETON
}
