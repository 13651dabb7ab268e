package unnamed;

public class TextConcat { // SKELETON
}
