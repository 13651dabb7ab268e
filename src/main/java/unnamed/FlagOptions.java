package unnamed;

public class FlagOptions { // SKELETON
}
