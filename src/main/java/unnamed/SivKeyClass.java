package unnamed;

public class SivKeyClass { // SKELETON
}
