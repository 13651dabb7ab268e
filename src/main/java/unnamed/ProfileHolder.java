package unnamed;

public class ProfileHolder { // SKELETON
}
