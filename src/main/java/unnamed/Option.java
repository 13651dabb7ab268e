package unnamed;

public class Option { // SKELETON
}
