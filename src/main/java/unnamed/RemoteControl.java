package unnamed;

public interface RemoteControl { // SKELETON
}
