package unnamed;

public class MessageBuilder { // SKELETON
}
