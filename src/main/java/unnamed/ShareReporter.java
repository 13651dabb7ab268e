package unnamed;

public class ShareReporter { // SKELETON
}
