package unnamed;

public class AdSource { // SKELETON
}
