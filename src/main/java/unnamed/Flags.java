package unnamed;

public class Flags { // SKELETON
}
