/*
 * A single-method function from one object to another object.
 */
package unnamed;

public interface ObjectFunction {
    Object apply(Object input);
}
