package unnamed;

public class FingerprintSource { // SKELETON
}
