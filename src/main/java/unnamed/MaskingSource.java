package unnamed;

// Shows the node's timeline marked as placeholder, as its real one is not known yet.
public class MaskingSource {
    public final MediaTimeline timeline;

    public MaskingSource(SourceNode node, boolean lazyPreparation) {
        timeline = new PlaceholderMarkingTimeline(node.timeline);
    }
}
