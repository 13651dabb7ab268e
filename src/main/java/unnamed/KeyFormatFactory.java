package unnamed;

public class KeyFormatFactory { // SKELETON
}
