package unnamed;

public class AdLog { // SKELETON
}
