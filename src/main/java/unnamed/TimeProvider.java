package unnamed;

public class TimeProvider { // SKELETON
}
