package unnamed;

public class FlagKeys { // SKELETON
}
