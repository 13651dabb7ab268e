package unnamed;

public class AdShieldLoader { // SKELETON
}
