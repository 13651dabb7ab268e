package unnamed;

// The app's callback for DataHolder.loadBannerAd.
public interface QueryInfoCallback {
    void onSuccess(String queryInfo);

    void onFailure(String error);
}
