/*
 * A Callable that returns an Object and declares no members of its own.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface LoadContext extends Callable<Object> {
}
