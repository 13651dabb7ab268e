package unnamed;

public class ParsedConfig { // SKELETON
}
