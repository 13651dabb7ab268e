package unnamed;

public class StringCipher { // SKELETON
}
