package unnamed;

public class DexSource { // SKELETON
}
