package unnamed;

public class TrackInfo { // SKELETON
}
