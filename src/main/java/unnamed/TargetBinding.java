package unnamed;

public class TargetBinding { // SKELETON
}
