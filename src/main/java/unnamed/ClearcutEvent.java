package unnamed;

public class ClearcutEvent { // SKELETON
}
