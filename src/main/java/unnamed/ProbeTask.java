package unnamed;

public class ProbeTask { // SKELETON
}
