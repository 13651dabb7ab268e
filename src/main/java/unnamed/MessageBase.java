package unnamed;

public class MessageBase { // SKELETON
}
