package unnamed;

public class MediaTimeline { // SKELETON
}
