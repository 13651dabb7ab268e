package unnamed;

// What an IAdsCallback's listener receives; only named there.
public class AdEventData {
}
