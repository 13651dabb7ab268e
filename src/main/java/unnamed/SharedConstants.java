package unnamed;

public class SharedConstants { // SKELETON
}
