package unnamed;

public interface ItemCallback { // SKELETON
}
