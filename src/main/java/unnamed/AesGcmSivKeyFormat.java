package unnamed;

public class AesGcmSivKeyFormat { // SKELETON
}
