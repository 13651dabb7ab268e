package unnamed;

public class SinkHandler { // SKELETON
}
