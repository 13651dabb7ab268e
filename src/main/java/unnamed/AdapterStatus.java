package unnamed;

public class AdapterStatus { // SKELETON
}
