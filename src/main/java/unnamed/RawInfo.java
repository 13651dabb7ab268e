package unnamed;

public class RawInfo { // SKELETON
}
