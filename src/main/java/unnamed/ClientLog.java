package unnamed;

// The same log as AdLog (level, debug, error), under the name the client code uses.
public class ClientLog extends AdLog {
}
