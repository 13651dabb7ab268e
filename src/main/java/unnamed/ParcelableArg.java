package unnamed;

public class ParcelableArg { // SKELETON
}
