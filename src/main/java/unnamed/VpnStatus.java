package unnamed;

public class VpnStatus { // SKELETON
}
