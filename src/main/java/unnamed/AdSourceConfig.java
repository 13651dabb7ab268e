package unnamed;

/**
 * An empty class: it carries no state or behaviour, only a type.
 */
public class AdSourceConfig {
}
