package unnamed;

import android.net.Network;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;

// Loads a resource over one network rather than the default route: request fetches its bytes once
// the locator is known; finish gives that outcome as the load's future.
public class NetworkLoader {
    public final Network network;

    public NetworkLoader(Network network) {
        this.network = network;
    }

    public ListenableFuture request(ListenableFuture locator) {
        return FutureUtils.transform(locator, l -> {
            try (InputStream in = network.openConnection(new URL(((ResourceLocator) l).url)).getInputStream()) {
                return in.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }, BackgroundExecutors.DEFAULT);
    }

    public PendingFuture finish(ListenableFuture response) {
        return FutureUtils.chain(response, value -> response, BackgroundExecutors.DEFAULT);
    }
}
