package unnamed;

public class AdapterWrapper { // SKELETON
}
