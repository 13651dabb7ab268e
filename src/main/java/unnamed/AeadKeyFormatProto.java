package unnamed;

public class AeadKeyFormatProto { // SKELETON
}
