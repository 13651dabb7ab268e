package unnamed;

public class CipherSupport { // SKELETON
}
