package unnamed;

// A state wrapped so that it is told apart from other values; unwrapHolder takes it out.
public final class BoxedState {
    public Object state;
}
