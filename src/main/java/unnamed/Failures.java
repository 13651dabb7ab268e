package unnamed;

public class Failures { // SKELETON
}
