package unnamed;

public class AbstractMessage { // SKELETON
}
