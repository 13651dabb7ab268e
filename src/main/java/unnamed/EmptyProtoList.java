/*
 * A repeated-field type whose EMPTY_LIST is one shared instance made at class initialization.
 */
package unnamed;

public final class EmptyProtoList extends ProtoRepeatedField {
    public static final EmptyProtoList EMPTY_LIST = new EmptyProtoList();
}
