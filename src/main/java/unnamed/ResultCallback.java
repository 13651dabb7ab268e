package unnamed;

public interface ResultCallback { // SKELETON
}
