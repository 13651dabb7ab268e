package unnamed;

public class ClearcutService { // SKELETON
}
