package unnamed;

public class AdServices { // SKELETON
}
