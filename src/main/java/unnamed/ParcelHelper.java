package unnamed;

public class ParcelHelper { // SKELETON
}
