package unnamed;

public class ByteString2 { // SKELETON
}
