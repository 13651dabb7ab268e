package unnamed;

// The ads settings last received: their JSON text, null until a config arrives.
public class AdsSettings {
    public String content;
}
