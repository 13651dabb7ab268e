package unnamed;

public class SerializationFactory { // SKELETON
}
