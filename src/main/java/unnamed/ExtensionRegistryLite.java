package unnamed;

/** Extensions known when parsing; none are used, so parsing ignores it. */
public class ExtensionRegistryLite {
}
