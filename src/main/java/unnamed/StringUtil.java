package unnamed;

public class StringUtil { // SKELETON
}
