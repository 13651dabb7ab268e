package unnamed;

public class GroupCollector { // SKELETON
}
