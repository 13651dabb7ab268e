package unnamed;

public class AdRequestConverter { // SKELETON
}
