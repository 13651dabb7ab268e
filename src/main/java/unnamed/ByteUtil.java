package unnamed;

public class ByteUtil { // SKELETON
}
