package unnamed;

public class ByteArrayBody { // SKELETON
}
