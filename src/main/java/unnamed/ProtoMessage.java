package unnamed;

public class ProtoMessage { // SKELETON
}
