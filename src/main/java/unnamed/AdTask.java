package unnamed;

public class AdTask { // SKELETON
}
