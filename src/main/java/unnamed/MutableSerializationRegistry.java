/*
 * Keeps four lookup maps inside a RegistryState held in an AtomicReference: key serializers and
 * serialization entries keyed by class, and key parsers and parser entries keyed by name. Each
 * synchronized register method copies the current state into a RegistryBuilder, checks or adds one
 * entry, and then stores a new RegistryState. A registration that throws therefore leaves the
 * published state untouched. The shared DEFAULT_REGISTRY is filled with one key serializer and one
 * serialization entry at class load.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** A registry of serializers and parsers; each registration copies the current state and publishes a new one. */
public final class MutableSerializationRegistry {
    public static final MutableSerializationRegistry DEFAULT_REGISTRY;
    public final AtomicReference registry;

    public final synchronized void registerSerializationEntry(KeySerializationEntry entry) throws GeneralSecurityException {
        AtomicReference ref = this.registry;
        // The builder starts from the current state, so entries added earlier carry over into the
        // new state.
        RegistryBuilder builder = new RegistryBuilder((RegistryState) ref.get());
        HashMap entryMap = (HashMap) builder.serializationEntries;
        boolean isInMap = entryMap.containsKey(entry.keyClass);
        Class entryClass = entry.keyClass;

        if (isInMap) {
            KeySerializationEntry existingEntry = (KeySerializationEntry) entryMap.get(entryClass);
            // A repeat registration passes only if the stored entry is the very same object as the
            // new one; an equal but distinct entry throws, and the state is not replaced.
            if (!existingEntry.equals(entry) || entry != existingEntry) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(entryClass.toString()));
            }
        } else {
            entryMap.put(entryClass, entry);
        }

        // The new state is published even when nothing was added, so re-registering the same
        // instance still swaps in a new RegistryState.
        RegistryState newState = new RegistryState(builder);
        ref.set(newState);
    }

    static {
        MutableSerializationRegistry registry;

        try {
            registry = new MutableSerializationRegistry();

            KeyFormatFactory keyFormatFactory = KeyFormatFactory.INSTANCE;
            KeySerializer keySerializer = new KeySerializer(AeadKeyProto.class, keyFormatFactory);
            registry.registerKeySerializer(keySerializer);

            KeySerializationEntry keySerializationEntry = new KeySerializationEntry(AeadKeyFormatProto.class, CipherSupport.INSTANCE);
            registry.registerSerializationEntry(keySerializationEntry);
        } catch (Exception e) {
            // If either registration throws, the exception goes to FailureHelper.throwAsRuntime;
            // DEFAULT_REGISTRY ends up null only if that call returns.
            FailureHelper.throwAsRuntime(e);
            registry = null;
        }

        DEFAULT_REGISTRY = registry;
    }

    public MutableSerializationRegistry() {
        // The initial state is built from a fresh builder rather than copied from an existing
        // state.
        RegistryBuilder builder = new RegistryBuilder((byte) 10);
        RegistryState state = new RegistryState(builder);
        this.registry = new AtomicReference(state);
    }

    public final synchronized void registerKeySerializer(KeySerializer keySerializer) throws GeneralSecurityException {
        // Copy the current state into a builder
        AtomicReference ref = this.registry;
        RegistryBuilder builder = new RegistryBuilder((RegistryState) ref.get());

        HashMap serializers = (HashMap) builder.keySerializers;
        boolean isInMap = serializers.containsKey(keySerializer.keyClass);
        Class keyClass = keySerializer.keyClass;

        if (isInMap) {
            Object keySerializerObj = serializers.get(keyClass);
            KeySerializer existing = (KeySerializer) keySerializerObj;
            // Same rule as for serialization entries: only the identical KeySerializer object may
            // be registered again under its class.
            if (!existing.equals(keySerializer) || keySerializer != existing) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(keyClass.toString()));
            }
        } else {
            serializers.put(keyClass, keySerializer);
        }

        // Publish the updated state
        RegistryState newState = new RegistryState(builder);
        ref.set(newState);
    }

    public final synchronized void registerKeyParser(KeyParser keyParser) throws GeneralSecurityException {
        AtomicReference ref = this.registry;
        RegistryBuilder builder = new RegistryBuilder((RegistryState) ref.get());
        HashMap parsers = (HashMap) builder.keyParsers;
        String name = keyParser.name;
        // Parsers are keyed by their name string, not by class, so a second, distinct parser
        // object with the same name makes this call throw.
        boolean containsKey = parsers.containsKey(name);

        if (containsKey) {
            KeyParser existing = (KeyParser) parsers.get(name);
            boolean equalsResult = existing.equals(keyParser);

            boolean keyParserBooleanVal = true;
            // Both the equals result and reference identity must hold; a freshly built parser
            // equal to the stored one still fails the identity test.
            keyParserBooleanVal &= equalsResult;
            keyParserBooleanVal &= (keyParser == existing);

            if (!keyParserBooleanVal) {
                String message = "Attempt to register non-equal parser for already existing object of type: ".concat(name);
                throw new GeneralSecurityException(message);
            }
        } else {
            parsers.put(name, keyParser);
        }

        RegistryState newState = new RegistryState(builder);
        ref.set(newState);
    }

    public final synchronized void registerParserEntry(KeyParserEntry entry) throws GeneralSecurityException {
        AtomicReference ref = this.registry;
        RegistryBuilder builder = new RegistryBuilder((RegistryState) ref.get());
        HashMap entryMap = (HashMap) builder.parserEntries;
        String entryName = entry.name;
        boolean isInMap = entryMap.containsKey(entryName);

        if (isInMap) {
            KeyParserEntry existingEntry = (KeyParserEntry) entryMap.get(entryName);
            // Parser entries follow the same identity rule and are keyed by entry name.
            if (!existingEntry.equals(entry) || entry != existingEntry) {
                String errorMsg = "Attempt to register non-equal parser for already existing object of type: ".concat(entryName);
                throw new GeneralSecurityException(errorMsg);
            }
        } else {
            entryMap.put(entryName, entry);
        }

        RegistryState newState = new RegistryState(builder);
        ref.set(newState);
    }
}
