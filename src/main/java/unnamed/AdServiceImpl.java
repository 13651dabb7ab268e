package unnamed;

public class AdServiceImpl { // SKELETON
}
