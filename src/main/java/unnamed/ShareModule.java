package unnamed;

public class ShareModule { // SKELETON
}
