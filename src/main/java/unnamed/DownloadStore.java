package unnamed;

public class DownloadStore { // SKELETON
}
