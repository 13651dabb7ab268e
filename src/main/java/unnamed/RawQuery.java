package unnamed;

public class RawQuery { // SKELETON
}
