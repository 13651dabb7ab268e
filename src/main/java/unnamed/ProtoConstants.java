package unnamed;

public class ProtoConstants { // SKELETON
}
