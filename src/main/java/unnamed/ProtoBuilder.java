package unnamed;

public class ProtoBuilder { // SKELETON
}
