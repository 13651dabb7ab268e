package unnamed;

public class AdsSettings { // SKELETON
}
