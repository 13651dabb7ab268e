package unnamed;

public class AesGcmSivCipher { // SKELETON
}
