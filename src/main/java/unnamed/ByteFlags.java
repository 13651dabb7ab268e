package unnamed;

public class ByteFlags { // SKELETON
}
