package unnamed;

public class EntityAdapter { // SKELETON
}
