package unnamed;

public class SecondaryComponent { // SKELETON
}
