package unnamed;

// A Play services client and its state; it takes the client's connection callbacks itself.
public final class ClientHolder {
    public int state;
    public ServiceClient client;
}
