package unnamed;

public class MediaUtil { // SKELETON
}
