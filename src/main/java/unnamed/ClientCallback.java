package unnamed;

public class ClientCallback { // SKELETON
}
