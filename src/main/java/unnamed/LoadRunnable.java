package unnamed;

// Kind 26 hands the loaded value, or the failure, to the request that asked for it.
public class LoadRunnable implements ResultCallback {
    public final AsyncRequest request;

    public LoadRunnable(TaggedDispatcher loader, AsyncRequest request, byte kind) {
        this.request = request;
    }

    @Override
    public void onSuccess(Object value) {
        request.onSuccess(value);
    }

    @Override
    public void onFailure(Throwable error) {
        request.onFailure(error);
    }
}
