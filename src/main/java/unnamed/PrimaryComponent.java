package unnamed;

public class PrimaryComponent { // SKELETON
}
