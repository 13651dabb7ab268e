/*
 * An abstract supplier of a Thread; each subclass decides which thread getThread returns.
 */
package unnamed;

public abstract class ThreadSource {
    public abstract Thread getThread();
}
