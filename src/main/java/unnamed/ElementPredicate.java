/*
 * A test on one untyped element, answering true or false from apply.
 */
package unnamed;

public interface ElementPredicate {
    boolean apply(Object element);
}
