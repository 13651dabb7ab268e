package unnamed;

public class AdDisplayService { // SKELETON
}
