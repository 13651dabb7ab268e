package unnamed;

public class AdSourceBase { // SKELETON
}
