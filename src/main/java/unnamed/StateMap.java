package unnamed;

import java.util.HashMap;

// Keys compare equal when their maps hold the same entries.
public class StateMap extends HashMap {
}
