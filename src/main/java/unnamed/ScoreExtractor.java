package unnamed;

import java.util.Comparator;
import java.util.function.ToDoubleFunction;

/** Ranks servers, lowest first: kind 0 a listed ServerInfo by its score, kind 1 a tested ResolvedServer by latency. */
public final class ScoreExtractor implements ToDoubleFunction<Object>, Comparator<Object> {
    public final byte kind;

    public ScoreExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(Object server) {
        if (kind == 0) return ((ServerInfo) server).score;
        ResolvedServer r = (ResolvedServer) server;
        return r.address == null ? Double.MAX_VALUE : r.latency;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(applyAsDouble(a), applyAsDouble(b));
    }
}
