/*
 * A builder whose new messages come from the MetricsData default.
 */
package unnamed;

public final class MetricsBuilder extends MessageBuilder {
    public MetricsBuilder() {
        super(MetricsData.DEFAULT);
    }
}
