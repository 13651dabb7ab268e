package unnamed;

public class EncodableKey { // SKELETON
}
