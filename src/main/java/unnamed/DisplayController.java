package unnamed;

// Picture-in-picture auto-enter: DispatchTask 11 sends message 10 to the loop of an active session.
public class DisplayController {
    public final Config config = new Config();
    public SessionState session;
    public MessageLoop messageLoop;

    public static class Config {
        public boolean autoEnterEnabled;
    }
}
