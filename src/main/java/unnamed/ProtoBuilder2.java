package unnamed;

public class ProtoBuilder2 { // SKELETON
}
