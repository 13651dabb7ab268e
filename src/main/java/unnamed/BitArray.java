package unnamed;

public class BitArray { // SKELETON
}
