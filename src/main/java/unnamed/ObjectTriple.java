/*
 * Three untyped public slots; subclasses such as NetworkHandle fill them.
 */
package unnamed;

public class ObjectTriple {
    public Object first;
    public Object second;
    public Object third;
}
