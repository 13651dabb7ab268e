package unnamed;

public class ObjectTriple { // SKELETON
}
