package unnamed;

public class BufferSlot { // SKELETON
}
