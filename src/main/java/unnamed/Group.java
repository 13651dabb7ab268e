package unnamed;

public class Group { // SKELETON
}
