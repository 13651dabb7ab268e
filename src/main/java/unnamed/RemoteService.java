package unnamed;

public class RemoteService { // SKELETON
}
