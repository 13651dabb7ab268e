package unnamed;

public class StatusTask { // SKELETON
}
