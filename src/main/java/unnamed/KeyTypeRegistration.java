package unnamed;

public class KeyTypeRegistration { // SKELETON
}
