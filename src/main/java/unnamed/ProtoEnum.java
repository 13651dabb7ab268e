package unnamed;

public class ProtoEnum { // SKELETON
}
