package unnamed;

public class DeathHandler { // SKELETON
}
