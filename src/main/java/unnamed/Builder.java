package unnamed;

public class Builder { // SKELETON
}
