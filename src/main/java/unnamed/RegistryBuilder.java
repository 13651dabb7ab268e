package unnamed;

import java.util.HashMap;

/** The maps of a serialization registry, copied so that a registration never changes a published state. */
public class RegistryBuilder {
    public final HashMap keySerializers;
    public final HashMap serializationEntries;
    public final HashMap keyParsers;
    public final HashMap parserEntries;

    // kind 10: empty
    public RegistryBuilder(byte kind) {
        keySerializers = new HashMap();
        serializationEntries = new HashMap();
        keyParsers = new HashMap();
        parserEntries = new HashMap();
    }

    public RegistryBuilder(RegistryBuilder from) {
        keySerializers = new HashMap(from.keySerializers);
        serializationEntries = new HashMap(from.serializationEntries);
        keyParsers = new HashMap(from.keyParsers);
        parserEntries = new HashMap(from.parserEntries);
    }
}
