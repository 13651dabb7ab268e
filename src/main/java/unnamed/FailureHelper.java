/*
 * Builds connection diagnostics and hands them to the app's dispatcher, fetches URLs over HTTP,
 * and supplies one-line throw helpers. reportConnectionInfo copies report fields into an
 * insertion-ordered map, adds a short salted hash of the network id, appends the map to the
 * diagnostics and keeps it as the last report when the result is "ok". Each throw helper always
 * throws, so callers that must return a value put an unreachable return after the call.
 * sneakyThrow lets checked exceptions leave methods that declare none.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Base64;

import app.flux.freedoor.FreeDoorApp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class FailureHelper implements UrlFetcher
{
	public static void reportConnectionInfo(ConnectionInfo info)
	{
		// LinkedHashMap keeps put order, so the keys reach the diagnostic in exactly this order.
		LinkedHashMap diagnosticData = new LinkedHashMap<>();
		diagnosticData.put("server", info.server);
		diagnosticData.put("result", info.result);
		diagnosticData.put("source", info.source);
		diagnosticData.put("network", info.network);
		diagnosticData.put("carrier", info.carrier);
		diagnosticData.put("country", info.country);
		diagnosticData.put("ms", info.elapsedMs);
		diagnosticData.put("at", info.reportedAt);
		diagnosticData.put("stage", info.stage);
		diagnosticData.put("asn", info.asn);
		diagnosticData.put("city", info.city);
		TaggedDispatcher dispatcher = FreeDoorApp.dispatcher;
		String networkInfo = info.networkId;
		// Stays empty when there is no network id or SHA-256 is unavailable.
		String networkHash = "";
		if (networkInfo != null && !networkInfo.isEmpty()) {
			String storedSalt = dispatcher.getDiagnosticsPrefs().getString("network_salt", null);
			String activeSalt;
			// The salt is made once per prefs store and reused, so one network hashes the same way
			// across reports.
			if (storedSalt == null) {
				byte[] salt = new byte[16];
				new SecureRandom().nextBytes(salt);
				activeSalt = Base64.encodeToString(salt, Base64.NO_WRAP);
				dispatcher.getDiagnosticsPrefs().edit().putString("network_salt", activeSalt).apply();
			}
			else {
				activeSalt = storedSalt;
			}
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			// Seed has the form salt|yyyy-MM|id; the UTC month part makes the hash for one network
			// change each calendar month.
			String seed = activeSalt + "|" + formatter.format(new Date()) + "|" + networkInfo;
			try {
				MessageDigest digest = MessageDigest.getInstance("SHA-256");
				byte[] hashBytes = digest.digest(seed.getBytes(StandardCharsets.UTF_8));
				StringBuilder hexBuilder = new StringBuilder();
				// Only the first 4 of the 32 digest bytes are kept, giving 8 lowercase hex
				// characters; %02x prints a negative Byte in unsigned form, so -1 becomes "ff".
				for (int i = 0; i < 4; i++) {
					hexBuilder.append(String.format(Locale.ROOT, "%02x", Byte.valueOf(hashBytes[i])));
				}
				networkHash = hexBuilder.toString();
			}
			catch (NoSuchAlgorithmException ignored) {
			}
		}
		diagnosticData.put("net", networkHash);
		FreeDoorApp.dispatcher.appendDiagnostic(diagnosticData);
		// Literal-first equals, so a null result does not throw and is simply not kept.
		if ("ok".equals(info.result)) {
			FreeDoorApp.lastReport = diagnosticData;
		}
	}

	@Override
	public final String fetch(URL url, int connectTimeout, int readTimeout) throws IOException
	{
		// The cast throws ClassCastException for URLs whose connection is not HTTP; both timeouts
		// pass straight to UrlFetcher.read.
		return UrlFetcher.read((HttpURLConnection) url.openConnection(), connectTimeout, readTimeout);
	}

	public static void throwAsRuntime(Throwable throwable)
	{
		throw new WrappedException(throwable);
	}

	public static void throwCheckedException()
	       throws MalformedDataException
	{
		throw new MalformedDataException();
	}

	public static void throwConvertError(int number, Object location)
	{
		// Number and location are joined with no separator, so 5 and " to long" give "Could not
		// convert 5 to long".
		throw new IllegalArgumentException("Could not convert " + number + location);
	}

	public static void throwConvertErrorWithMessage(int number, Object location, String message)
	{
		throw new IllegalArgumentException(new StringBuilder(message).append(number).append(location).toString());
	}

	public static void throwClassCast()
	{
		throw new ClassCastException();
	}

	public static void throwIllegalState()
	{
		throw new IllegalStateException();
	}

	public static void throwGeneralSecurity(String s)
	{
		// Thrown unchecked through sneakyThrow although GeneralSecurityException is checked; the
		// IOException, InvalidDataException and RemoteException helpers work the same way.
		throw sneakyThrow(new GeneralSecurityException(s));
	}

	public static void throwIOException(String s)
	{
		throw sneakyThrow(new IOException(s));
	}

	public static void throwIllegalArgument(String s)
	{
		throw new IllegalArgumentException(s);
	}

	public static void throwNullPointer(String s)
	{
		throw new NullPointerException(s);
	}

	public static void throwProviderException(String s)
	{
		throw sneakyThrow(new InvalidDataException(s));
	}

	public static void throwIndexOutOfBounds(String s)
	{
		throw new IndexOutOfBoundsException(s);
	}

	public static void throwIllegalStateWithValue(Object object, String s)
	{
		// Message is the prefix s followed by the object's string, e.g. "bad state: " and 3 give
		// "bad state: 3".
		throw new IllegalStateException(new StringBuilder(s).append(object).toString());
	}

	public static void throwNotConvertibleToInt(Object obj)
	{
		throw new IllegalArgumentException("Could not convert " + obj + " to int");
	}

	public static void throwIllegalStateWithPrefix(Object object, String s)
	{
		throw new IllegalStateException(new StringBuilder(s).append(object).toString());
	}

	public static void throwIllegalStateWithValueString(Object object, String s)
	{
		throw new IllegalStateException(new StringBuilder(s).append(object).toString());
	}

	public static void throwIllegalStateMessage(String s)
	{
		throw new IllegalStateException(s);
	}

	public static void throwNegativeSize(int i)
	{
		// Example: -4 yields "serialized size must be non-negative, was -4".
		throw new IllegalStateException("serialized size must be non-negative, was " + i);
	}

	public static void throwRemoteException()
	{
		throw sneakyThrow(new RemoteException());
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Erasure turns the cast to T into no check, so the checked exception escapes undeclared;
		// the RuntimeException return type only lets callers write throw sneakyThrow(...), and
		// that outer throw is never reached.
		throw (T) thrown;
	}
}
