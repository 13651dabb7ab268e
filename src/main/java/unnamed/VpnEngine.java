package unnamed;

public class VpnEngine { // SKELETON
}
