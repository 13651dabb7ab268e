package unnamed;

public class SignatureVerifier { // SKELETON
}
