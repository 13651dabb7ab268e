package unnamed;

public class ThreadSource { // SKELETON
}
