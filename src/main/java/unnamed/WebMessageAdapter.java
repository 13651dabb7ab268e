package unnamed;

// What the WebView provider calls with each message: the callback that receives it.
public class WebMessageAdapter {
    public final FutureCallbackListener callback;

    public WebMessageAdapter(FutureCallbackListener callback) {
        this.callback = callback;
    }
}
