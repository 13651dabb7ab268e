package unnamed;

public class Resumable { // SKELETON
}
