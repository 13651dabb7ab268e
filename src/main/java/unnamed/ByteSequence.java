package unnamed;

public class ByteSequence { // SKELETON
}
