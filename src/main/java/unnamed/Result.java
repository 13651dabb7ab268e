/*
 * Holds a list of futures, keeping the caller's own list rather than a copy.
 */
package unnamed;

import java.util.List;

public class Result {
    public final List futures;

    public Result(List futures) {
        this.futures = futures;
    }
}
