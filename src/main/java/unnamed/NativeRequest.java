package unnamed;

public class NativeRequest { // SKELETON
}
