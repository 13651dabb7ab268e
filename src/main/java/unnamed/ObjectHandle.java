package unnamed;

public class ObjectHandle { // SKELETON
}
