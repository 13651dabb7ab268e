package unnamed;

public class VsyncTask { // SKELETON
}
