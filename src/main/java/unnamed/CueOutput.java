package unnamed;

// Receives a parsed subtitle: first the cues, second their times interleaved, third those sorted.
public interface CueOutput {
    void accept(ObjectTriple subtitle);
}
