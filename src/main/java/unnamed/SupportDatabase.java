package unnamed;

public class SupportDatabase { // SKELETON
}
