package unnamed;

/** A message's option field type. */
public final class Option {
}
