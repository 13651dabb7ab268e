package unnamed;

public class CipherException { // SKELETON
}
