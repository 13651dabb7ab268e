package unnamed;

public class PurgePolicy { // SKELETON
}
