package unnamed;

/** A callback given to DatabaseBuilder; the destructive migration only checks each one is set. */
public interface DatabaseCallback {
}
