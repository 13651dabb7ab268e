package unnamed;

// Takes the generator's answer for DataHolder.loadBannerAd to the app's callback.
public final class QueryInfoListener {
    final QueryInfoCallback callback;

    public QueryInfoListener(DataHolder owner, QueryInfoCallback callback) {
        this.callback = callback;
    }

    public void onSuccess(String queryInfo) {
        callback.onSuccess(queryInfo);
    }
}
