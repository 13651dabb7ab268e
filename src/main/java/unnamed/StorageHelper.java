package unnamed;

public class StorageHelper { // SKELETON
}
