package unnamed;

public class AeadKeyProto { // SKELETON
}
