/*
 * An ErrorWrapper subtype carrying the same throwable, with no added state.
 */
package unnamed;

public class ErrorWrapper2 extends ErrorWrapper {
    public ErrorWrapper2(Throwable error) {
        super(error);
    }
}
