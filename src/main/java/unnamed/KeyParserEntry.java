package unnamed;

public class KeyParserEntry { // SKELETON
}
