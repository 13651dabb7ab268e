package unnamed;

public class SeekResult { // SKELETON
}
