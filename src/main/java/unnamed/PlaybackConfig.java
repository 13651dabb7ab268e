package unnamed;

public class PlaybackConfig { // SKELETON
}
