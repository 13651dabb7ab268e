package unnamed;

// Loads the SDK config: each submitted request goes to its config client.
public final class ConfigLoader {
    public final ContextTask task;

    public ConfigLoader(ContextTask task) {
        this.task = task;
    }

    public void submit(ConfigRequest request) {
        request.client.send(request);
    }
}
