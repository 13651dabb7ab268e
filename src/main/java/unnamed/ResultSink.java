/*
 * A ResultCallback under another name; ResultTask forwards a chain's outcomes to one.
 */
package unnamed;

public interface ResultSink extends ResultCallback {
}
