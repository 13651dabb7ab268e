package unnamed;

public class BufferNode { // SKELETON
}
