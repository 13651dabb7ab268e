package unnamed;

public class ParcelWriter { // SKELETON
}
