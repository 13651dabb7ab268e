/*
 * Tests for key-management helpers. They cover the serialization registry and its conflict rule,
 * the int mappings for output prefix and key material types, the output prefix bytes, an
 * AES-GCM-SIV cipher with a prefix, provider selection, the parsing of raw proto parameters, and
 * message builders, enum maps and a default point. Failures are compared as exact strings produced
 * by err, in the form "SimpleName: message".
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.KeyMaterialType.*;
import static unnamed.OutputPrefixType.*;
import static unnamed.ProtectionUtils.*;

import java.security.*;
import java.util.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyManagementTest {
    /**
     * Reduces any outcome to one string: "ok" on success, otherwise the exception's simple class
     * name and its message, so error text is asserted exactly.
     */
    static String err(ThrowingRunnable r) {
        try { r.run(); return "ok"; } catch (Throwable t) { return t.getClass().getSimpleName() + ": " + t.getMessage(); }
    }

    static AesGcmSivCipher cipher(ByteSequence prefix) {
        // One fixed 32-byte key is used by every cipher built here, so ciphers differ only in
        // their prefix.
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) 7);
        return AesGcmSivCipherFactory.createCipher(new KeyData2(new KeyData(new KeyBytes(key)), prefix));
    }

    @Test public void e1DefaultRegistryAndConflictRule() throws Exception {
        // The default registry is expected to map AeadKeyProto to KeyFormatFactory and
        // AeadKeyFormatProto to CipherSupport.
        RegistryState s = (RegistryState) MutableSerializationRegistry.DEFAULT_REGISTRY.registry.get();
        assertSame(KeyFormatFactory.INSTANCE, ((KeySerializer) s.keySerializers.get(AeadKeyProto.class)).function);
        assertSame(CipherSupport.INSTANCE, ((KeySerializer) s.serializationEntries.get(AeadKeyFormatProto.class)).function);
        MutableSerializationRegistry r = new MutableSerializationRegistry();
        KeySerializer k = new KeySerializer(String.class, null);
        KeySerializationEntry e = new KeySerializationEntry(String.class, null);
        KeyParser p = new KeyParser("t", null);
        KeyParserEntry pe = new KeyParserEntry("t", null);
        Object before = r.registry.get();
        // Registering the same four objects twice must succeed, since an equal object may be
        // registered again.
        for (int i = 0; i < 2; i++) {
            r.registerKeySerializer(k);
            r.registerSerializationEntry(e);
            r.registerKeyParser(p);
            r.registerParserEntry(pe);
        }
        assertTrue(((RegistryState) before).keySerializers.isEmpty()); // a published state never changes
        String t = "GeneralSecurityException: Attempt to register non-equal ", ks = t + "serializer for already existing object of type: class java.lang.String", kp = t + "parser for already existing object of type: t";
        // A new object under an existing key that is not equal to the registered one is rejected.
        // Serializer messages name the class, and parser messages name the identifier t.
        assertEquals(ks, err(() -> r.registerKeySerializer(new KeySerializer(String.class, null))));
        assertEquals(ks, err(() -> r.registerSerializationEntry(new KeySerializationEntry(String.class, null))));
        assertEquals(kp, err(() -> r.registerKeyParser(new KeyParser("t", null))));
        assertEquals(kp, err(() -> r.registerParserEntry(new KeyParserEntry("t", null))));
    }

    @Test public void e2PrefixAndKeyMaterialConversions() throws Exception {
        OutputPrefixType[] kinds = {UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, WITH_ID_REQUIREMENT};
        for (int i = 0; i < kinds.length; i++) {
            // Both enums map to ints from 2 upward in the order of these arrays, so TINK maps to 3
            // and RAW to 5, and the reverse mapping returns the same constants.
            assertEquals(i + 2, outputPrefixTypeToInt(kinds[i]));
            assertSame(kinds[i], intToOutputPrefixType(i + 2));
        }
        KeyMaterialType[] materials = {UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE};
        for (int i = 0; i < materials.length; i++) {
            assertEquals(i + 2, keyMaterialTypeToInt(materials[i]));
            assertSame(materials[i], intToKeyMaterialType(i + 2));
        }
        // RAW with no id gives an empty prefix. TINK is byte 1 followed by the big-endian id, so
        // 0x01020304 gives {1,1,2,3,4}. LEGACY starts with 0, so 256 gives {0,0,0,1,0}.
        assertEquals(0, toOutputPrefixKey(RAW, null).getBytes().length);
        assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, toOutputPrefixKey(TINK, 0x01020304).getBytes());
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0}, toOutputPrefixKey(LEGACY, 256).getBytes());
    }

    @Test public void e2ConversionErrors() {
        String g = "GeneralSecurityException: ";
        assertEquals(g + "Unknown OutputPrefixType: ODD", err(() -> outputPrefixTypeToInt(new OutputPrefixType("ODD"))));
        // The reported value is the int minus 2: 8 shows as 6, and 1 shows as -1.
        assertEquals(g + "Unknown OutputPrefixType: 6", err(() -> intToOutputPrefixType(8)));
        assertEquals(g + "Unknown KeyMaterialType: ODD", err(() -> keyMaterialTypeToInt(new KeyMaterialType("ODD"))));
        assertEquals(g + "Unknown KeyMaterialType: -1", err(() -> intToKeyMaterialType(1)));
        // RAW refuses an id, TINK requires one, and WITH_ID_REQUIREMENT has no prefix mapping at
        // all.
        assertEquals(g + "RAW output prefix type cannot have an id requirement", err(() -> toOutputPrefixKey(RAW, 1)));
        assertEquals(g + "Unknown OutputPrefixType: WITH_ID_REQUIREMENT", err(() -> toOutputPrefixKey(WITH_ID_REQUIREMENT, 1)));
        assertEquals(g + "idRequirement must be non-null for TINK type", err(() -> toOutputPrefixKey(TINK, null)));
    }

    @Test public void e3AesGcmSivRoundTrip() throws Exception {
        // The TINK prefix with id 5 becomes the first five ciphertext bytes, {1,0,0,0,5}.
        AesGcmSivCipher c = cipher(toOutputPrefixKey(TINK, 5));
        byte[] msg = "hello".getBytes(), ad = {1, 2};
        byte[] ct = c.encrypt(msg, ad);
        assertArrayEquals(new byte[] {1, 0, 0, 0, 5}, Arrays.copyOf(ct, 5));
        assertArrayEquals(msg, c.decrypt(ct, ad));
        // Flipping the last bit must fail authentication, and a cipher whose prefix carries id 6
        // reports a prefix mismatch instead.
        ct[ct.length - 1] ^= 1;
        assertTrue(err(() -> c.decrypt(ct, ad)).startsWith("AEADBadTagException"));
        assertEquals("GeneralSecurityException: Ciphertext too short or with another prefix", err(() -> cipher(toOutputPrefixKey(TINK, 6)).decrypt(ct, ad)));
    }

    @Test public void e3ProviderChoiceAndMissingCipher() {
        // Security providers are global to the JVM, so the list is saved for the finally block to
        // restore.
        Provider[] all = Security.getProviders();
        Provider gms = new Provider("GmsCore_OpenSSL", "1", "") {};
        try {
            // With every listed name removed, no provider is found, and building a cipher fails
            // with IllegalStateException.
            for (String n : openSslProviderNames) Security.removeProvider(n);
            assertNull(getOpenSslProvider());
            assertEquals("IllegalStateException: Cipher does not implement AES GCM SIV.", err(() -> cipher(PrefixBytes.EMPTY)));
            Security.addProvider(gms);
            Security.addProvider(new Provider("Conscrypt", "1", "") {});
            // getOpenSslProvider returns the gms provider even though another listed name is
            // installed as well.
            assertSame(gms, getOpenSslProvider());
        } finally {
            for (String n : openSslProviderNames) Security.removeProvider(n);
            // insertProviderAt counts from 1, so all[i] goes back to position i + 1.
            for (int i = 0; i < all.length; i++) Security.insertProviderAt(all[i], i + 1);
        }
    }

    @Test public void e4ParseProtoParameters() throws Exception {
        String url = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
        // field 1 the type URL, 2 the value, 3 the output prefix (wire 3 is RAW)
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Tag 10 is (1 << 3) | 2, field 1 length-delimited; the URL is short enough for its length
        // to fit in one byte.
        out.write(10);
        out.write(url.length());
        out.write(url.getBytes());
        // Tag 18 is (2 << 3) | 2, carrying the 2 value bytes {16,32}; tag 24 is (3 << 3) | 0,
        // field 3 as a varint with value 3.
        out.write(new byte[] {18, 2, 16, 32, 24, 3});
        byte[] bytes = out.toByteArray();
        SerializationFactory s = MiscUtils.parseProtoParameters(bytes).serialization;
        assertEquals(url, s.typeUrl);
        assertSame(RAW, s.outputPrefix);
        assertArrayEquals(new byte[] {16, 32}, s.value.getBytes());
        assertEquals(url, KeysetInfoProto.parseFrom(new CodedInput(bytes), null).typeUrl());
        // {10,5,1} declares five bytes but supplies one, so parsing fails; {24,9} decodes field 3
        // as 9, which has no prefix type.
        assertEquals("GeneralSecurityException: Failed to parse proto", err(() -> MiscUtils.parseProtoParameters(new byte[] {10, 5, 1})));
        assertEquals("GeneralSecurityException: Unknown OutputPrefixType: 9", err(() -> MiscUtils.parseProtoParameters(new byte[] {24, 9})));
    }

    @Test public void e4MessagesEnumsAndPoint() throws Exception {
        for (ProtoMessage d : new ProtoMessage[] {new KeyTemplateProto(), new KeysetInfoProto(), new ProtoLiteMessage(), new ConfigMessage(), new ConfigMessage2(), new CountMessage(), new SettingsMessage()}) {
            // Each builder must produce a fresh instance of the message's class on every build,
            // and dispatch(3) returns info whose default instance is the one held in
            // ProtoMessage.defaults.
            ProtoBuilder b = (ProtoBuilder) d.dispatch(AbstractMessage.NEW_BUILDER);
            ProtoMessage one = b.build();
            assertSame(d.getClass(), one.getClass());
            assertNotSame(one, b.build());
            assertSame(ProtoMessage.defaults.get(d.getClass()), ((RawInfo) d.dispatch(3)).defaultInstance);
        }
        // The two maps convert a proto enum to an object enum and back, and a value missing from
        // either map raises GeneralSecurityException.
        TaggedDispatcher t = new TaggedDispatcher(null, Map.of(ProtoEnum.SHA256, HashAlgorithm.SHA256), Map.of(HashAlgorithm.SHA256, ProtoEnum.SHA256), (byte) 0);
        assertSame(HashAlgorithm.SHA256, t.convertProtoEnum(ProtoEnum.SHA256));
        assertSame(ProtoEnum.SHA256, t.fromObject(HashAlgorithm.SHA256));
        assertEquals("GeneralSecurityException: Unable to convert proto enum: 1", err(() -> t.convertProtoEnum(ProtoEnum.SHA1)));
        assertEquals("GeneralSecurityException: Unable to convert object enum: SHA512", err(() -> t.fromObject(HashAlgorithm.SHA512)));
        TaggedDispatcher p = new TaggedDispatcher((byte) 28);
        // Byte 28 yields a point with x = 0, y = 1 and z = 1.
        ProjectivePoint q = (ProjectivePoint) p.primary;
        assertEquals(List.of(0L, 1L, 1L), List.of(q.x[0], q.y[0], q.z[0]));
        // Changing this point and its long array must leave SharedHelpers.defaultPoint unchanged,
        // which shows that this dispatcher holds its own arrays.
        q.y[0] = 5;
        ((long[]) p.secondary)[0] = 5;
        assertEquals(1, ((ProjectivePoint) SharedHelpers.defaultPoint.primary).y[0]);
        assertEquals(0, ((long[]) SharedHelpers.defaultPoint.secondary)[0]);
    }
}
