package unnamed;

public class SafeParcelableBase { // SKELETON
}
