package unnamed;

public class SharedComponentHolder { // SKELETON
}
