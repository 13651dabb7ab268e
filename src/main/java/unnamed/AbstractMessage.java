package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * A message that keeps its fields by number as wire values (Long for a varint, byte[] for a
 * length-delimited value), so it reads without a schema. buildMessage is its
 * dynamic-method switch.
 */
public abstract class AbstractMessage extends ProtoMessage {
    public static final int NEW_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public HashMap<Integer, Object> fields = new HashMap<>();

    public abstract Object buildMessage(int method, AbstractMessage instance);

    @Override
    public final Object dispatch(int method) {
        return buildMessage(method, this);
    }

    public ProtoBuilder createBuilder() {
        return (ProtoBuilder) dispatch(NEW_BUILDER);
    }

    public static AbstractMessage parseMessage(AbstractMessage prototype, CodedInput input, ExtensionRegistryLite registry) {
        try {
            return parse(prototype, input);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // KeyTemplateProto.parseFrom resolves here: key templates are the messages read from bytes.
    public static <T extends AbstractMessage> T parseFrom(byte[] data, ExtensionRegistry registry) throws IOException {
        return (T) parse(new KeyTemplateProto(), new CodedInput(data));
    }

    static AbstractMessage parse(AbstractMessage prototype, CodedInput input) throws IOException {
        AbstractMessage message = (AbstractMessage) prototype.dispatch(NEW_INSTANCE);
        for (int tag; (tag = input.readTag()) != 0; ) {
            message.fields.put(tag >>> 3, input.readValue(tag & 7));
        }
        return message;
    }

    // Key template fields: 1 the type URL, 2 the value, 3 the output prefix type.
    public String typeUrl() {
        return new String((byte[]) fields.getOrDefault(1, new byte[0]), StandardCharsets.UTF_8);
    }

    public ByteString2 value() {
        return new ByteString2((byte[]) fields.getOrDefault(2, new byte[0]));
    }

    // Codes sit 2 above the wire numbers, as ProtectionUtils.intToOutputPrefixType reads them.
    public int outputPrefix() {
        return ((Long) fields.getOrDefault(3, 0L)).intValue() + 2;
    }
}
