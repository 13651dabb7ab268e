package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * A lite proto message. dispatch(method) answers the builder: 4 makes a new empty message (each
 * message's switch says what the other methods give). writeTo puts the fields a message sets into
 * protobuf wire form: writing 150 into field 1 gives 08 96 01.
 */
public abstract class ProtoMessage {
    static final HashMap<Class, ProtoMessage> defaults = new HashMap<>();

    public static void registerDefaultInstance(Class type, ProtoMessage instance) {
        defaults.put(type, instance);
    }

    public abstract Object dispatch(int method);

    void writeTo(ByteArrayOutputStream out) {
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return out.toByteArray();
    }

    static void varint(ByteArrayOutputStream out, long value) {
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            out.write((int) value & 0x7F | 0x80);
        }
        out.write((int) value);
    }

    static void field(ByteArrayOutputStream out, int number, long value) {
        varint(out, number << 3);
        varint(out, value);
    }

    // Length-delimited: bytes, a string in UTF-8 or a nested message. A null is left out.
    static void field(ByteArrayOutputStream out, int number, Object value) {
        if (value == null) {
            return;
        }
        byte[] bytes = value instanceof ProtoMessage ? ((ProtoMessage) value).toByteArray()
                : value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
        varint(out, number << 3 | 2);
        varint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }
}
