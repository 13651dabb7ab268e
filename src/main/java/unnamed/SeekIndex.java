package unnamed;

public interface SeekIndex { // SKELETON
}
