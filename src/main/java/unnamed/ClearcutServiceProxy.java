package unnamed;

public class ClearcutServiceProxy { // SKELETON
}
