package unnamed;

public class Countries { // SKELETON
}
