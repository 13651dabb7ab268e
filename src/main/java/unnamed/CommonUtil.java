package unnamed;

public class CommonUtil { // SKELETON
}
