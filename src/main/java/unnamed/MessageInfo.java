package unnamed;

public class MessageInfo { // SKELETON
}
