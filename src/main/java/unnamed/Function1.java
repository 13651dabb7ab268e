package unnamed;

public interface Function1 { // SKELETON
}
