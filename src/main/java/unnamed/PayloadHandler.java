package unnamed;

public class PayloadHandler { // SKELETON
}
