/*
 * An ObserverMapIterator subclass that adds nothing beyond its constructor.
 */
package unnamed;

public final class ObserverIterator extends ObserverMapIterator {
    public ObserverIterator(ObserverMap map) {
        super(map);
    }
}
