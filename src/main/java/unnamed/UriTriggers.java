/*
 * A mutable list of UriTrigger entries, created empty with each instance.
 */
package unnamed;

import java.util.ArrayList;

public final class UriTriggers {
    public final ArrayList<UriTrigger> triggers = new ArrayList<>();
}
