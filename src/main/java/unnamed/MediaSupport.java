package unnamed;

public class MediaSupport { // SKELETON
}
