package unnamed;

public class PayloadTask { // SKELETON
}
