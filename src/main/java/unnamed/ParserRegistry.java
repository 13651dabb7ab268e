package unnamed;

public class ParserRegistry { // SKELETON
}
