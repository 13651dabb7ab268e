package unnamed;

public class GranuleReader { // SKELETON
}
