package unnamed;

public class PrimarySource { // SKELETON
}
