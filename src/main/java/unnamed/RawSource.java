package unnamed;

public class RawSource { // SKELETON
}
