package unnamed;

public class ClearcutConnection { // SKELETON
}
