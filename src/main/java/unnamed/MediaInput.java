package unnamed;

public class MediaInput { // SKELETON
}
