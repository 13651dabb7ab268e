package unnamed;

public class DetailsModule { // SKELETON
}
