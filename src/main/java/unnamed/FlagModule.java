package unnamed;

public class FlagModule { // SKELETON
}
