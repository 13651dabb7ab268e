package unnamed;

import java.util.function.Function;

// What each ViewabilityProxy.start pipeline goes on with when its fetch fails: no signal. The three
// pipelines fall back alike, so the three names are one object.
public final class Fallbacks implements Function {
    public static final Fallbacks PLAIN = new Fallbacks(), RETRY = PLAIN, PRIMARY = PLAIN;

    @Override
    public Object apply(Object failure) {
        return null;
    }
}
