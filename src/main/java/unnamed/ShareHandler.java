package unnamed;

public class ShareHandler { // SKELETON
}
