/*
 * One process-wide counter, shared by all callers, with atomic updates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestStats {
    public static final AtomicInteger COUNTER = new AtomicInteger();
}
