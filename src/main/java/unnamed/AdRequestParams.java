package unnamed;

// The app's ad request; loadBannerAd stamps its time.
public class AdRequestParams {
    public long requestTimeMillis;
}
