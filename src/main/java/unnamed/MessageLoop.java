package unnamed;

public class MessageLoop { // SKELETON
}
