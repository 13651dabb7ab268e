package unnamed;

public class MobileAdsService { // SKELETON
}
