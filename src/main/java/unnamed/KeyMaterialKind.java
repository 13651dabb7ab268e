package unnamed;

public class KeyMaterialKind { // SKELETON
}
