package unnamed;

// Makes mediation adapters for the generator; none ship here, so only the name is used.
public class AdapterCreator {
}
