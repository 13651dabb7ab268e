package unnamed;

// The root of the ad component graph: the shared pieces its modules hand out.
public class ParentComponent {
    public Object shareHandler, channelRegistry, primaryEventSink, secondaryEventSink, remoteProxy, listener, engine;
    public String name;
    public Components components;

    public Components resolve() {
        return components;
    }

    // Each request gets its own state on the shared engine.
    public RequestState createState() {
        return new RequestState(engine);
    }
}
