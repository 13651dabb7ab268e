package unnamed;

public class MultiParcelableCreator { // SKELETON
}
