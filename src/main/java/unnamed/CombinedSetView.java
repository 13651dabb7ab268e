package unnamed;

import java.util.Set;

// The union of two sets, walked by CombinedSetIterator.
public final class CombinedSetView {
    public final Set firstSet;
    public final Set secondSet;

    public CombinedSetView(Set firstSet, Set secondSet) { this.firstSet = firstSet; this.secondSet = secondSet; }
}
