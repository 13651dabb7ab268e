package unnamed;

/** A message a WrappedSession builds. */
public abstract class BaseMessage extends AbstractMessage {
}
