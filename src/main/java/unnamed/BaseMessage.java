package unnamed;

public class BaseMessage { // SKELETON
}
