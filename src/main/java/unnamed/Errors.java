package unnamed;

public class Errors { // SKELETON
}
