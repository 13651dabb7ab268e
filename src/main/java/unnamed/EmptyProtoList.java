package unnamed;

public class EmptyProtoList { // SKELETON
}
