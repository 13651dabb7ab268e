package unnamed;

public class RemoteCallbackProxy { // SKELETON
}
