package unnamed;

public class PrefixTypes { // SKELETON
}
