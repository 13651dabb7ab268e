package unnamed;

public class ByteReader { // SKELETON
}
