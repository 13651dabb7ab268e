/*
 * Shared static helpers: marker constants, exception plumbing, hashing and hex conversion, lenient
 * string formatting and word splitting, and glue between SharedPreferences, JSON and Bundles. Most
 * methods are stateless; the only field written here is deviceId, filled once under the class lock
 * by getDeviceId and returned from then on. jsonToBundle reads preference values named by a JSON
 * spec and relies on TextSplitter to break their paths. Checked exceptions from reflection are
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MiscUtils
{
	/**
	 * Null until the first getDeviceId call; after that every call returns this cached value.
	 */
	public static        String            deviceId        = null;
	public static        Boolean           cachedFlag;
	/**
	 * Shared singletons, each carrying its label string and the same byte tag.
	 */
	public static final  NamedMarker       completingAlready        = new NamedMarker("COMPLETING_ALREADY", (byte) 5);
	public static final  NamedMarker       completingWaitingChildren = new NamedMarker("COMPLETING_WAITING_CHILDREN", (byte) 5);
	public static final  NamedMarker       completingRetry          = new NamedMarker("COMPLETING_RETRY", (byte) 5);
	public static final  NamedMarker       tooLateToCancel          = new NamedMarker("TOO_LATE_TO_CANCEL", (byte) 5);
	public static final  NamedMarker       sealed                   = new NamedMarker("SEALED", (byte) 5);
	public static final  BooleanMarker     falseFlag                = new BooleanMarker(false);
	public static final  BooleanMarker     trueFlag                 = new BooleanMarker(true);
	/**
	 * Lowercase digit for each nibble value, e.g. index 11 gives 'b'.
	 */
	public static final  char[]            hexDigits       = {
		'0',
		'1',
		'2',
		'3',
		'4',
		'5',
		'6',
		'7',
		'8',
		'9',
		'a',
		'b',
		'c',
		'd',
		'e',
		'f'
	};
	public static final  TagMarker         zeroTag                  = new TagMarker((byte) 0);
	public static final  TagMarker         twentyThreeTag           = new TagMarker((byte) 23);
	public static final  TagHolder         seventeenTag             = new TagHolder((byte) 17);

	public static void addSuppressedException(Throwable first, Throwable second)
	{
		// Throwable.addSuppressed rejects a throwable suppressing itself, so that case is skipped.
		if (first == second) {
			return;
		}
		// A null API level falls through to the direct addSuppressed call below.
		Integer num = PlatformVersion.apiLevel;
		if (num != null && num.intValue() < 19) {
			// Below API 19 the call goes through the Method held in SuppressedReflection; when
			// that is null the suppression is dropped silently.
			Method method = SuppressedReflection.addSuppressedMethod;
			if (method != null) {
				try {
					method.invoke(first, second);
				}
				catch (Throwable thrown) {
					// Any failure of the reflective call, including InvocationTargetException
					// wrapping the target's own error, is rethrown unchecked.
					throw sneakyThrow(thrown);
				}
			}
		}
		else {
			first.addSuppressed(second);
		}
	}

	public static final void copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination)
	{
		// Copies source[startIndex, endIndex) to destination from destinationOffset on; e.g. 1, 2,
		// 5 copy three elements into destination[1..3].
		System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
	}

	public static final Object unwrapHolder(Object obj)
	{
		// Non-holder values, including null, pass through unchanged.
		BoxedState holder = (obj instanceof BoxedState) ? (BoxedState) obj : null;
		if (holder != null) {
			obj = holder.state;
		}
		return obj;
	}

	/**
	 * MurmurHash3 32-bit with seed 0 over the UTF-8 bytes of str, so the result differs from
	 * String.hashCode.
	 */
	public static int murmur3Hash(String str)
	{
		int hashValue = 0;
		byte[] data = str.getBytes(StandardCharsets.UTF_8);
		// Clears the two low bits to get the length covered by whole 4-byte blocks; for "abcde" (5
		// bytes) this is 4, leaving a 1-byte tail.
		int roundedLength = data.length & 0xFFFFFFFC;
		for (int offset = 0; offset < roundedLength; offset += 4) {
			// Blocks are read little-endian; the top byte needs no mask because shifting it by 24
			// drops any sign-extended bits.
			int chunk = (data[offset] & 0xFF)
			            | ((data[offset + 1] & 0xFF) << 8)
			            | ((data[offset + 2] & 0xFF) << 16)
			            | (data[offset + 3] << 24);
			chunk *= -862048943;
			chunk = Integer.rotateLeft(chunk, 15);
			chunk *= 461845907;
			hashValue ^= chunk;
			hashValue = Integer.rotateLeft(hashValue, 13);
			hashValue = hashValue * 5 + -430675100;
		}
		int tailBits = 0;
		int tailCount = data.length & 3;
		// Each tail length builds its value from its bytes: 3 bytes set bits 16-23 and 8-15, 2
		// bytes set bits 8-15, all include the first tail byte, and a 0-byte tail skips this
		// mixing.
		if (tailCount != 1) {
			if (tailCount != 2) {
				if (tailCount == 3) {
					tailBits = (data[roundedLength + 2] & 0xFF) << 16;
					tailBits |= (data[roundedLength + 1] & 0xFF) << 8;
					int tail = (data[roundedLength] & 0xFF) | tailBits;
					tail *= -862048943;
					tail = Integer.rotateLeft(tail, 15);
					hashValue ^= tail * 461845907;
				}
			}
			else {
				tailBits |= (data[roundedLength + 1] & 0xFF) << 8;
				int tail = (data[roundedLength] & 0xFF) | tailBits;
				tail *= -862048943;
				tail = Integer.rotateLeft(tail, 15);
				hashValue ^= tail * 461845907;
			}
		}
		else {
			int tail = (data[roundedLength] & 0xFF) | tailBits;
			tail *= -862048943;
			tail = Integer.rotateLeft(tail, 15);
			hashValue ^= tail * 461845907;
		}
		// Final mixing: the length is folded in, then xor-shift and multiply rounds spread every
		// input bit across the result.
		hashValue ^= data.length;
		hashValue ^= hashValue >>> 16;
		hashValue *= -2048144789;
		hashValue ^= hashValue >>> 13;
		hashValue *= -1028477387;
		hashValue ^= hashValue >>> 16;
		return hashValue;
	}

	public static String tokenTypeName(int type)
	{
		// Type 2 keeps this default; any value outside 1 to 9 maps to END_DOCUMENT.
		String tag = "END_ARRAY";
		switch (type) {
			case 1: {
				tag = "BEGIN_ARRAY";
				break;
			}
			case 2: {
				break;
			}
			case 3: {
				tag = "BEGIN_OBJECT";
				break;
			}
			case 4: {
				tag = "END_OBJECT";
				break;
			}
			case 5: {
				tag = "NAME";
				break;
			}
			case 6: {
				tag = "STRING";
				break;
			}
			case 7: {
				tag = "NUMBER";
				break;
			}
			case 8: {
				tag = "BOOLEAN";
				break;
			}
			case 9: {
				tag = "NULL";
				break;
			}
			default: {
				tag = "END_DOCUMENT";
				break;
			}
		}
		return tag;
	}

	public static synchronized String getDeviceId(Context context)
	{
		// Check and fill both happen under the class lock, so concurrent first calls compute the
		// id once.
		if (deviceId != null) {
			return deviceId;
		}
		ContentResolver resolver = context.getContentResolver();
		String androidId = (resolver == null) ? null : Settings.Secure.getString(resolver, "android_id");
		// Uses the fixed "emulator" string when no ANDROID_ID is available or DeviceChecks reports
		// an emulator, so all such devices share one id.
		if ((androidId == null) || DeviceChecks.isEmulator()) {
			androidId = "emulator";
		}
		String generatedId = "";
		// Up to three attempts while MD5 is unavailable; an ArithmeticException ends the loop, and
		// if no attempt succeeds the empty initial id is cached.
		for (int i = 0; i < 3; i = i + 1) {
			try {
				MessageDigest digest = MessageDigest.getInstance("MD5");
				digest.update(androidId.getBytes());
				// BigInteger with signum 1 reads the digest as unsigned, and %032X pads to 32
				// uppercase hex digits so leading zero bytes are kept.
				generatedId = String.format("%032X", new BigInteger(1, digest.digest()));
				break;
			}
			catch (NoSuchAlgorithmException ignored) {
			}
			catch (ArithmeticException ignored) {
				break;
			}
		}
		deviceId = generatedId;
		return deviceId;
	}

	/**
	 * Fills "%s" placeholders in order; unmatched placeholders stay literal and leftover args go
	 * in brackets, so ("x=%s", 1, 2) gives "x=1 [2]" and ("%s-%s", 1) gives "1-%s".
	 */
	public static String lenientFormat(String template, Object... args)
	{
		int argsLength = args.length;
		int templateLength = template.length();
		// Reserves about 16 characters per argument on top of the template length.
		StringBuilder builder = new StringBuilder(templateLength + (argsLength * 16));
		int pos = 0;
		int argIndex;
		for (argIndex = 0; argIndex < args.length; argIndex = argIndex + 1) {
			int placeholderIndex = template.indexOf("%s", pos);
			if (placeholderIndex == -1) {
				break;
			}
			builder.append(template, pos, placeholderIndex);
			// Each argument goes through lenientToString, so null prints "null" and a throwing
			// toString does not abort formatting.
			builder.append(lenientToString(args[argIndex]));
			pos = placeholderIndex + 2;
		}
		builder.append(template, pos, template.length());
		if (argIndex < args.length) {
			String separator = " [";
			while (argIndex < args.length) {
				builder.append(separator);
				builder.append(lenientToString(args[argIndex]));
				separator = ", ";
				argIndex = argIndex + 1;
			}
			builder.append(']');
		}
		return builder.toString();
	}

	public static Group mergeByKeys(Group target, String[] keys, Map map)
	{
		// Without a target: no keys or zero keys give null, one key returns the mapped Group
		// itself without copying, and several keys collect their Groups into a new Group.
		if (target == null) {
			if (keys == null)
				return null;
			int length = keys.length;
			if (length == 1) {
				return (Group) map.get(keys[0]);
			}
			else if (length > 1) {
				target = new Group();
				for (int i = 0; i < length; i = i + 1) {
					target.add((Group) map.get(keys[i]));
				}
				return target;
			}
			return target;
		}
		else if (keys != null && keys.length == 1) {
			target.add((Group) map.get(keys[0]));
			return target;
		}
		else if (keys != null && keys.length > 1) {
			int length2 = keys.length;
			for (int i = 0; i < length2; i = i + 1) {
				target.add((Group) map.get(keys[i]));
			}
			return target;
		}
		return target;
	}

	public static RequestResult fetchFromQueue(Context context, String packageName, String action)
	{
		QueuedRequest helper = new QueuedRequest(context, packageName, action);
		RequestResult result = null;
		try {
			// Waits at most 5000 ms for the request's result; an interrupt ends the wait early.
			result = helper.results.poll(5000L, TimeUnit.MILLISECONDS);
		}
		catch (InterruptedException ignored) {
		}
		// Timeout and interruption both leave result null and yield QueuedRequest.fallback().
		if (result == null) {
			return QueuedRequest.fallback();
		}
		else {
			return result;
		}
	}

	public static void clearStorageOnIdlessMode(Context context)
	{
		// Deletes the offline upload database only when the clearOfflineUploads flag is true and a
		// context is given; the store clearing below runs either way.
		if ((Boolean) ConfigHolder.instance.reader.get(Flags.clearOfflineUploads) && context != null) {
			context.deleteDatabase("OfflineUpload.db");
		}
		try {
			if (false)
				throw new IOException();
			UpgradeState upgradeManager = UpgradeStore.getInstance(context);
			DownloadStore downloadManager = DownloadStore.getInstance(context);
			ResumeStore resumeManager = ResumeStore.getInstance(context);
			// Both resets run under the UpgradeStore class lock, false first and then true, each
			// in its own block.
			synchronized (UpgradeStore.class) {
				upgradeManager.reset(false);
			}
			synchronized (UpgradeStore.class) {
				upgradeManager.reset(true);
			}
			downloadManager.clear();
			resumeManager.clear();
			return;
		}
		catch (IOException e) {
			// Only IOException is reported, under the method's name; other exceptions propagate to
			// the caller.
			AppServices.instance.errorReporter.report("clearStorageOnIdlessMode", e);
		}
	}

	public static void requireProvidedNonNull(Object x)
	{
		if (x != null) {
			return;
		}
		FailureHelper.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
	}

	public static boolean mapEquals(Object thiz, Map that)
	{
		// Identity short-circuits; otherwise equality rests on the entry sets, so two maps with
		// equal mappings match whatever their classes.
		if (that == thiz) {
			return true;
		}
		if (thiz instanceof Map) {
			return that.entrySet().equals(((Map) thiz).entrySet());
		}
		else {
			return false;
		}
	}

	/**
	 * Turns a JSON spec into a Bundle of preference values, each entry naming bundleKey, prefPath
	 * and type; e.g. [{"bundleKey":"k","prefPath":"settings/volume","type":1}] with Integer 7
	 * stored under volume in the settings file gives k=7.
	 */
	public static Bundle jsonToBundle(Context context, String s)
	{
		JSONArray entries = null;
		if (!TextUtils.isEmpty(s)) {
			try {
				entries = new JSONArray(s);
			}
			catch (JSONException e) {
				ClientLog.error("JSON parsing error", e);
			}
		}
		// Empty input and unparseable JSON both return the shared Bundle.EMPTY rather than a new
		// Bundle.
		if (entries == null) {
			return Bundle.EMPTY;
		}
		else {
			Bundle bundle = new Bundle();
			for (int i = 0; i < entries.length(); i = i + 1) {
				JSONObject entry = entries.optJSONObject(i);
				String bundleKey = entry.optString("bundleKey");
				String prefPath = entry.optString("prefPath");
				int type = entry.optInt("type", -1);
				// 0 = unsupported, 1 = string, 2 = number, 3 = boolean
				int valueKind = 2;
				// Spec type 0 maps to kind 1, 1 to 2, 2 to 3, and anything else, including a
				// missing type read as -1, to 0 so the entry is skipped.
				if (type != 0) {
					if (type != 1) {
						if (type != 2) {
							valueKind = 0;
						}
						else {
							valueKind = 3;
						}
					}
				}
				else {
					valueKind = 1;
				}
				if ((!TextUtils.isEmpty(bundleKey)) && (!TextUtils.isEmpty(prefPath)) && valueKind != 0) {
					List<String> parts = TextSplitter.on(new SingleCharMatcher('/')).splitToList(prefPath);
					Object value = null;
					// One segment names a key in the default preferences, two name a preferences
					// file and a key; paths with more segments are skipped.
					if (!parts.isEmpty() && parts.size() <= 2) {
						SharedPreferences sharedPreferences;
						String prefKey;
						if (parts.size() == 1) {
							sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
							prefKey = parts.get(0);
						}
						else {
							// Mode 0 is Context.MODE_PRIVATE.
							sharedPreferences = context.getSharedPreferences(parts.get(0), 0);
							prefKey = parts.get(1);
						}
						// getAll() returns values with their stored types, so the instanceof
						// checks below decide whether the value fits the requested kind.
						value = sharedPreferences.getAll().get(prefKey);
					}
					if (value != null) {
						// Values whose type does not fit the kind are dropped silently; the number
						// kind accepts Integer, Long and Float.
						if (valueKind - 1 != 0) {
							if (valueKind - 1 != 1) {
								if (value instanceof Boolean) {
									bundle.putBoolean(bundleKey, ((Boolean) value).booleanValue());
								}
							}
							else if (value instanceof Integer) {
								bundle.putInt(bundleKey, ((Integer) value).intValue());
							}
							else if (value instanceof Long) {
								bundle.putLong(bundleKey, ((Long) value).longValue());
							}
							else if (value instanceof Float) {
								bundle.putFloat(bundleKey, ((Float) value).floatValue());
							}
						}
						else if (value instanceof String) {
							bundle.putString(bundleKey, (String) value);
						}
					}
				}
			}
			return bundle;
		}
	}

	public static String lenientToString(Object obj)
	{
		if (obj == null) {
			return "null";
		}
		try {
			return obj.toString();
		}
		catch (Exception e) {
			// Builds ClassName@identityHash so the object is named without calling its own methods
			// again.
			String objectId = StringConcat.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
			Logger.getLogger("com.google.common.base.Strings")
			      .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), e);
			// Example: a Foo whose toString throws IllegalStateException yields "<Foo@1b6d3586
			// threw java.lang.IllegalStateException>".
			return "<" + objectId + " threw " + e.getClass().getName() + ">";
		}
	}

	public static String mapToString(Map map)
	{
		int size = map.size();
		ArgChecks.checkNonNegative("size", size);
		// Reserves 8 characters per entry, computed in long so large sizes cannot overflow, capped
		// at 2^30; e.g. 3 entries reserve 24.
		StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
		sb.append('{');
		Iterator it = map.entrySet().iterator();
		boolean first = true;
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			if (!first) {
				sb.append(", ");
			}
			// Output looks like {a=1, b=2}, in the map's own iteration order.
			sb.append(entry.getKey());
			sb.append('=');
			sb.append(entry.getValue());
			first = false;
		}
		sb.append('}');
		return sb.toString();
	}

	public static KeyParameters parseProtoParameters(byte[] data) throws GeneralSecurityException
	{
		// The first test compares ParametersParser.class with itself, so this always takes the
		// globalParser branch and the second condition is never evaluated.
		ParametersParser resource = (ParametersParser) (ParametersParser.class.equals(ParametersParser.class)
		                                                ? ParametersParser.class.cast(ParserRegistry.globalParser)
		                                                : ParametersParser.class.equals(DefaultParametersParser.class) && !((AtomicBoolean) RegistryState.instance.initialized).get()
		                                                  ? ParametersParser.class.cast(new DefaultParametersParser())
		                                                  : null);
		// A null global parser leads to the GeneralSecurityException below; the null return after
		// it is never reached because the helper always throws.
		if (resource != null) {
			KeyTemplateProto proto;
			try {
				proto = KeyTemplateProto.parseFrom(data, ExtensionRegistry.shared);
			}
			catch (IOException e) {
				// Parse failures are rewrapped so callers handle one checked exception type.
				throw new GeneralSecurityException("Failed to parse proto", e);
			}
			return resource.parse(SerializationFactory.create(proto.typeUrl(), PrefixTypes.convert(proto.outputPrefix()), proto.value()));
		}
		FailureHelper.throwGeneralSecurity("Provided configuration cannot be used to parse ProtoParametersFormat.");
		return null;
	}

	public static byte[] hexToBytes(String hexString)
	{
		int length = hexString.length();
		// Odd length is rejected with IllegalArgumentException before any allocation.
		if ((length & 1) != 0) {
			FailureHelper.throwIllegalArgument("String must be of even-length");
			return null;
		}
		byte[] result = new byte[length >> 1];
		for (int i = 0; i < length; i = i + 2) {
			int upper = Character.digit(hexString.charAt(i), 16) << 4;
			int lower = Character.digit(hexString.charAt(i + 1), 16);
			// High nibble from the first character, low from the second: "0aff" gives bytes 0x0a
			// and 0xff (-1).
			result[i / 2] = (byte) (upper + lower);
		}
		return result;
	}

	/**
	 * Splits text into word tokens; letters of the CJK, kana, Hangul and Bopomofo blocks listed
	 * below, plus two numeric code-point ranges, each become a one-character token. Null input
	 * returns null.
	 */
	public static String[] splitWords(String input, boolean includeSpecialChars)
	{
		if (input == null) {
			return null;
		}
		ArrayList<String> parts = new ArrayList<>();
		char[] chars = input.toCharArray();
		int start = 0;
		boolean inWord = false;
		int i;
		// Steps by code point so a surrogate pair is read and cut as one character.
		for (i = 0; i < input.length(); i = i + Character.charCount(Character.codePointAt(chars, i))) {
			int codePoint = Character.codePointAt(chars, i);
			boolean shouldSplit;
			if (Character.isLetter(codePoint)) {
				Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
				if (block.equals(Character.UnicodeBlock.BOPOMOFO) ||
				    block.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED) ||
				    block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY) ||
				    block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) ||
				    block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) ||
				    block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) ||
				    block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) ||
				    block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) ||
				    block.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS) ||
				    block.equals(Character.UnicodeBlock.HANGUL_JAMO) ||
				    block.equals(Character.UnicodeBlock.HANGUL_SYLLABLES) ||
				    block.equals(Character.UnicodeBlock.HIRAGANA) ||
				    block.equals(Character.UnicodeBlock.KATAKANA) ||
				    block.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS) ||
				    (codePoint >= 65382 && codePoint <= 65437) ||
				    (codePoint >= 65441 && codePoint <= 65500)) {
					shouldSplit = true;
				}
				else {
					shouldSplit = false;
				}
			}
			else {
				shouldSplit = false;
			}
			// Word characters are letters, digits and combining marks, plus the apostrophe when
			// includeSpecialChars is set: "don't 日本" gives don't, 日, 本 with it and don, t, 日, 本
			// without.
			boolean isWordChar = Character.isLetterOrDigit(codePoint) ||
			                     Character.getType(codePoint) == Character.COMBINING_SPACING_MARK ||
			                     Character.getType(codePoint) == Character.NON_SPACING_MARK ||
			                     (includeSpecialChars &&
			                      Character.charCount(codePoint) == 1 &&
			                      (Character.toChars(codePoint))[0] == '\'');
			if (shouldSplit || !isWordChar) {
				// A split character or separator closes any open word first, so token order
				// follows the text.
				if (inWord) {
					parts.add(new String(chars, start, i - start));
					inWord = false;
				}
				if (shouldSplit) {
					parts.add(new String(chars, i, Character.charCount(codePoint)));
				}
			}
			else if (!inWord) {
				start = i;
				inWord = true;
			}
		}
		// Closes a word that runs to the end of the input.
		if (inWord) {
			parts.add(new String(chars, start, i - start));
		}
		return parts.toArray(new String[parts.size()]);
	}

	public static long pxToDp(double px, DisplayMetrics metrics)
	{
		// Rounds to the nearest whole dp: 300 px at density 2.0 gives 150, and 3 px at 2.0 gives
		// 2.
		return Math.round(px / metrics.density);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Same unchecked rethrow as in FailureHelper: erasure removes the cast check, and the
		// RuntimeException return type exists only so callers can write throw.
		throw (T) thrown;
	}
}
