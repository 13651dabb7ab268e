package unnamed;

// A media source and the timeline it starts with.
public class SourceNode {
    public final MediaTimeline timeline;

    public SourceNode(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
