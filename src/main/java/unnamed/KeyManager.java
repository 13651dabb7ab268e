package unnamed;

/** Makes primitives for one key type. */
public interface KeyManager {
}
