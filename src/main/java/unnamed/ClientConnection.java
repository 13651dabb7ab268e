package unnamed;

import java.util.ArrayDeque;

// A Play services API connection: calls made before it connected wait in pending until runPending.
public class ClientConnection {
    public ApiClient client;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void runPending() {
        for (Runnable call; (call = pending.poll()) != null; ) {
            call.run();
        }
    }
}
