package unnamed;

public class FlagKey { // SKELETON
}
