package unnamed;

public class ProtoRepeatedField { // SKELETON
}
