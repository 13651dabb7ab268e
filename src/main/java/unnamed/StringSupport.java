package unnamed;

public class StringSupport { // SKELETON
}
