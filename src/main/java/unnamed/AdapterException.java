package unnamed;

public class AdapterException { // SKELETON
}
