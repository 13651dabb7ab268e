package unnamed;

public class ShieldClientFactory { // SKELETON
}
