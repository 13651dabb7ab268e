package unnamed;

public class KeyFormatDefault { // SKELETON
}
