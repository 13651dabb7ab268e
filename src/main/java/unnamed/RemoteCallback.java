package unnamed;

public class RemoteCallback { // SKELETON
}
