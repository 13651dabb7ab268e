package unnamed;

/** A message's repeated field. */
public class ProtoRepeatedField {
}
