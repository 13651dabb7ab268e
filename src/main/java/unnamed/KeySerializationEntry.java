package unnamed;

public class KeySerializationEntry { // SKELETON
}
