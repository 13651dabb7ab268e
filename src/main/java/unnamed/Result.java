package unnamed;

public class Result { // SKELETON
}
