/*
 * Static helpers used across the program: XML pull-parser tag and attribute checks, a sniffer that
 * walks the leading box headers of a media input and returns a failure object explaining a
 * rejection, cached PackageManager feature lookups, looper and null preconditions that fail
 * through FailureHelper, int code converters, a trace fetch and parser, and span and list
 * utilities. Most methods stand alone. fetchTraceInfo hands its response body to
 * parseTraceResponse, and isWatch goes through hasCnGoogleFeature. Feature lookups share static
 * Boolean caches that are filled on first use and not reset anywhere in this class. Checked
 * exceptions from the parser and network code leave undeclared through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.xmlpull.v1.XmlPullParser;

public abstract class CommonUtils implements BaseContract {

    /**
     * Brand codes that readMp4Metadata accepts in addition to those passing its 24-bit prefix
     * test; its loops use the literal count 29, which equals this array's length.
     */
    public static final int[] acceptedBrands = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    public static final FunctionDispatcher functionDispatcher = new FunctionDispatcher((byte) 15);
    public static final CallbackDispatcher callbackDispatcher = new CallbackDispatcher((byte) 28);
    /**
     * Cache for hasCnGoogleFeature: null until the first call, then it holds the PackageManager
     * answer for the rest of the process.
     */
    public static Boolean cnGoogleFeatureCache;
    public static Boolean cachedFlag1;
    public static Boolean cachedFlag2;
    public static Boolean cachedFlag3;
    public static final ListenerDispatcher listenerDispatcher = new ListenerDispatcher((byte) 22);
    /**
     * Cache for hasServicesUpdater, filled on the first call in the same way.
     */
    public static Boolean servicesUpdaterFeatureCache;
    public static Boolean watchFeatureCache;
    public static final int defaultValue = 0;
    public static final String[] traceUrls = {"https://www.cloudflare.com/cdn-cgi/trace", "https://1.1.1.1/cdn-cgi/trace"};

    /**
     * True only when the parser is on a start tag with exactly this name. Parser
     * exceptions are rethrown unchecked.
     */
    public static boolean isStartTag(XmlPullParser xmlPullParser, String name) {
        try {
            return xmlPullParser.getEventType() == XmlPullParser.START_TAG && xmlPullParser.getName().equals(name);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Any Exception from ManagedInstance.create is wrapped in InstanceCreationException, which
     * must be unchecked because this method declares no throws, so callers see a single unchecked
     * type.
     */
    public static ManagedInstance getWorkManager(Context context) {
        try {
            return ManagedInstance.create(context, ManagedInstance.DATABASE_NAME);
        } catch (Exception e) {
            throw new InstanceCreationException(e);
        }
    }

    /**
     * Linear scan of the current tag's attributes by exact, case-sensitive name that returns the
     * first match's value. It returns null when nothing matches, including when getAttributeCount
     * reports -1 because the parser is not on a start tag.
     */
    public static String getAttributeValueByName(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        int i = 0;
        while (i < attributeCount) {
            if (!xmlPullParser.getAttributeName(i).equals(name)) {
                i++;
            } else {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    // Walks the leading box headers of the input; returns null when the input is accepted.
    public static SniffFailure readMp4Metadata(MediaInput input, boolean fragmented) throws IOException {
        long inputLength = input.getLength();
        // Only the first 4096 bytes are scanned, or the whole input when its length is known and
        // smaller, where -1 means unknown. Example: a 1000-byte input searches 1000 bytes, and an
        // unknown-length or 1 MB input searches 4096.
        long searchLength = inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L;
        ParsableBytes buffer = new ParsableBytes(64);
        int bytesToSearch = (int) searchLength;
        boolean isFragmented = false;
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        while (bytesSearched < bytesToSearch) {
            // Each pass peeks an 8-byte header made of a 32-bit unsigned size and a 32-bit type.
            // Peeking does not consume input, and peekFully returning false ends the walk.
            buffer.reset(8);
            if (!input.peekFully(buffer.data, 0, 8, true)) {
                break;
            }
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize;
            // Size 1 means a 64-bit size follows in the next 8 bytes, which makes the header 16
            // bytes long.
            if (atomSize == 1L) {
                input.peek(buffer.data, 8, 8);
                headerSize = 16;
                buffer.setPosition(8);
                atomSize = buffer.readUnsignedLong();
            } else {
                // Size 0 means the box runs to the end of the input. When the length is known it
                // becomes the remaining bytes plus the 8 header bytes already peeked past.
                // Example: length 5000 and peek position 1208 give 5000 - 1208 + 8 = 3800. With an
                // unknown length it stays 0 and is handled by the size check below.
                if (atomSize == 0L) {
                    long length = input.getLength();
                    if (length != -1L) {
                        atomSize = (length - input.getPeekPosition()) + 8L;
                    }
                }
                headerSize = 8;
            }
            // A size smaller than its own header is rejected, except that one type with an 8-byte
            // header is treated as exactly 8 bytes, an empty box.
            if (atomSize < headerSize) {
                if (atomType == 1718773093 && headerSize == 8) {
                    atomSize = 8L;
                } else {
                    return new AtomSizeFailure(atomType, atomSize, headerSize);
                }
            }
            // bytesSearched counts header bytes here, and body bytes only at the point where the
            // body is read or skipped.
            bytesSearched += headerSize;
            // For these two types the search window grows by the box size, capped at a known input
            // length. Example: a window of 4096 and a box of 3000 give 7096. Only the first type
            // continues without skipping its body, so its children are walked next, while the
            // second falls through to the checks below.
            if (atomType == 1836019574 || atomType == 1970628964) {
                bytesToSearch += (int) atomSize;
                if (inputLength != -1L && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                if (atomType == 1836019574) {
                    isFragmented = false;
                    continue;
                }
            }
            // These three types are entered without skipping their bodies, but unlike the case
            // above they do not widen the window.
            if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                isFragmented = false;
                continue;
            }
            // Either of these two types marks the input as fragmented and stops the walk at once.
            if (atomType == 1836019558) {
                isFragmented = true;
                break;
            }
            if (atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // This type counts as a good file type by itself, with no brand check.
            foundGoodFileType |= atomType == 1835295092;
            // A box of this type larger than 1,000,000 bytes stops the walk as not fragmented.
            if (atomType == 1937007212 && atomSize > 1000000L) {
                isFragmented = false;
                break;
            }
            // Stop, as not fragmented, when this box's body would reach or pass the end of the
            // search window.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                isFragmented = false;
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // The brand-carrying body needs at least 8 bytes, 4 for the major brand and 4 skipped
            // after it. A shorter body fails, reporting its size and the required 8.
            if (atomType == 1718909296) {
                if (atomDataSize < 8) {
                    return new AtomSizeFailure(1718909296, atomDataSize, 8);
                }
                buffer.reset(atomDataSize);
                input.peek(buffer.data, 0, atomDataSize);
                int majorBrand = buffer.readInt();
                // A brand is accepted by its prefix or by the known list.
                boolean majorBrandAccepted = majorBrand >>> 8 == 3368816;
                if (!majorBrandAccepted) {
                    for (int i = 0; i < 29; i++) {
                        if (acceptedBrands[i] == majorBrand) {
                            majorBrandAccepted = true;
                            break;
                        }
                    }
                }
                foundGoodFileType |= majorBrandAccepted;
                buffer.skipBytes(4);
                // Each remaining 4 bytes is one compatible brand. Example: a 24-byte body gives
                // (24 - 8) / 4 = 4 brands.
                int brandCount = buffer.bytesLeft() / 4;
                int[] compatibleBrands;
                // Compatible brands are read only while no accepted brand has been seen, stopping
                // at the first accepted one. When this ends in BrandFailure the array has been
                // read in full, and it is null when the list was skipped.
                if (!foundGoodFileType && brandCount > 0) {
                    compatibleBrands = new int[brandCount];
                    for (int i = 0; i < brandCount; i++) {
                        int brand = buffer.readInt();
                        compatibleBrands[i] = brand;
                        boolean brandAccepted = brand >>> 8 == 3368816;
                        if (!brandAccepted) {
                            for (int j = 0; j < 29; j++) {
                                if (acceptedBrands[j] == brand) {
                                    brandAccepted = true;
                                    break;
                                }
                            }
                        }
                        if (brandAccepted) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                } else {
                    compatibleBrands = null;
                }
                if (!foundGoodFileType) {
                    return new BrandFailure(majorBrand, compatibleBrands, (byte) 1);
                }
            } else if (atomDataSize != 0) {
                // Other boxes are skipped by moving the peek position past their bodies; an empty
                // body needs no move.
                input.advancePeekPosition(atomDataSize);
            }
            isFragmented = false;
        }
        // A missing accepted brand takes precedence over a fragmentation mismatch. The
        // FragmentationFailure returned names what the input actually is, not what the caller
        // asked for.
        if (!foundGoodFileType) {
            return SharedConstants.noDeclaredBrand;
        }
        if (fragmented != isFragmented) {
            return isFragmented ? FragmentationFailure.FRAGMENTED : FragmentationFailure.NOT_FRAGMENTED;
        }
        return null;
    }

    /**
     * Cached after the first call, so later calls ignore their context argument.
     */
    public static boolean hasCnGoogleFeature(Context context) {
        if (cnGoogleFeatureCache == null) {
            cnGoogleFeatureCache = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cnGoogleFeatureCache.booleanValue();
    }

    /**
     * First removes every element the predicate accepts, scanning from the end down to index i2 +
     * 1. Then it removes indices i2 - 1 down to i unconditionally, leaving index i2 in place.
     * Working from high to low keeps lower indices stable while removing. Example: with size 7, i
     * = 1 and i2 = 3, it tests 6, 5 and 4, then removes 2 and 1.
     */
    public static void removeMatchingRange(List list, ElementPredicate predicate, int i, int i2) {
        for (int size = list.size() - 1; size > i2; size--) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        while (true) {
            i2--;
            if (i2 >= i) {
                list.remove(i2);
            } else {
                return;
            }
        }
    }

    /**
     * Expected format is an int count, then for each entry a UTF string parsed as a Uri and a
     * boolean flag. Null input yields an empty UriTriggers. An IOException is printed, and entries
     * read before it stay in the result. Both streams are closed in finally whether or not reading
     * failed.
     */
    public static UriTriggers deserializeUriList(byte[] bytes) {
        UriTriggers triggers = new UriTriggers();
        if (bytes != null) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                for (int readInt = objectInputStream.readInt(); readInt > 0; readInt--) {
                    Uri uri = Uri.parse(objectInputStream.readUTF());
                    boolean readBoolean = objectInputStream.readBoolean();
                    triggers.triggers.add(new UriTrigger(uri, readBoolean));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return triggers;
    }

    /**
     * A false condition throws an IllegalArgumentException with no message.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Loopers are compared by identity. A thread without a looper gets "null current looper" in
     * the message instead of a thread name.
     */
    public static void checkCalledOnHandlerThread(Handler handler) {
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String current;
            if (myLooper != null) {
                current = myLooper.getThread().getName();
            } else {
                current = "null current looper";
            }
            String name = handler.getLooper().getThread().getName();
            // The capacity is only a size hint: 35 is the length of the two fixed fragments (18 +
            // 17), and 1 is the trailing period.
            StringBuilder stringBuilder = new StringBuilder((((35 + String.valueOf(name).length()) + 1) + String.valueOf(current).length()));
            Internal.appendAll(stringBuilder, "Must be called on ", name, " thread, but got ", current);
            stringBuilder.append(".");
            throw new IllegalStateException(stringBuilder.toString());
        }
    }

    /**
     * Calls FailureHelper.throwIllegalStateMessage with the message when the current looper is not the main
     * looper.
     */
    public static void checkIsMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            FailureHelper.throwIllegalStateMessage(message);
        }
    }

    /**
     * The inverse of checkIsMainThread: it fails through FailureHelper when called on the main
     * looper's thread.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            FailureHelper.throwIllegalStateMessage(message);
        }
    }

    /**
     * Null fails through FailureHelper.throwNullPointer with the fixed text "null reference";
     * checkNotNullWithMessage passes the caller's text instead.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            FailureHelper.throwNullPointer("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            FailureHelper.throwNullPointer(message);
        }
    }

    /**
     * Opens the URL with 10-second connect and read timeouts and caching turned off, reads the
     * body as UTF-8, and returns parseTraceResponse's result. A body without a usable ip line
     * becomes an IOException. disconnect runs in finally, and any throwable leaves unchanged
     * through sneakyThrow.
     */
    public static TraceInfo fetchTraceInfo(FailureHelper failureHelper, final String url) throws IOException {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) URI.create(url).toURL().openConnection();
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setUseCaches(false);
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // The size cap is checked before each write, so at most 16384 + 1023 = 17407
                    // bytes are kept. A read returning 0 or -1 also ends the loop.
                    if (read <= 0 || byteArrayOutputStream.size() >= 16384) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                TraceInfo traceInfo = parseTraceResponse(byteArrayOutputStream.toString(StandardCharsets.UTF_8.name()));
                if (traceInfo == null) {
                    throw new IOException("trace response without ip");
                }
                return traceInfo;
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps 0 to 1 and 1 to 2. Any other value goes to throwConvertError, and 0 is returned if
     * that call returns.
     */
    public static int convertBackoffPolicy(int i) {
        if (i != 0) {
            if (i == 1) {
                return 2;
            }
            FailureHelper.throwConvertError(i, " to BackoffPolicy");
            return 0;
        }
        return 1;
    }

    /**
     * Maps 0 to 4 onto 1 to 5. 5 maps to 6 only on Android R or later; on earlier versions it goes
     * to throwConvertError like any other value, and 0 is returned if that call returns.
     */
    public static int toNetworkType(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && i == 5) {
                                return 6;
                            }
                            FailureHelper.throwConvertError(i, " to NetworkType");
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * 0 maps to 1 and 1 maps to 2. Anything else goes to throwConvertError, and 0 is returned if
     * that call returns.
     */
    public static int toOutOfQuotaPolicy(int i) {
        if (i != 0) {
            if (i == 1) {
                return 2;
            }
            FailureHelper.throwConvertError(i, " to OutOfQuotaPolicy");
            return 0;
        }
        return 1;
    }

    /**
     * Maps 0 to 5 onto 1 to 6. Other values go to throwConvertError, and 0 is returned if that
     * call returns.
     */
    public static int toWorkState(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                return 6;
                            }
                            FailureHelper.throwConvertError(i, " to State");
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * True only when both features are present; the second is queried only when the first exists.
     * The result is cached for the process, like hasCnGoogleFeature.
     */
    public static boolean hasServicesUpdater(Context context) {
        if (servicesUpdaterFeatureCache == null) {
            PackageManager packageManager = context.getPackageManager();
            boolean hasSystemFeature = packageManager.hasSystemFeature("com.google.android.feature.services_updater");
            if (hasSystemFeature) {
                hasSystemFeature = packageManager.hasSystemFeature("cn.google.services");
            }
            servicesUpdaterFeatureCache = Boolean.valueOf(hasSystemFeature);
        }
        return servicesUpdaterFeatureCache.booleanValue();
    }

    public static boolean isWatch(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchFeatureCache == null) {
            watchFeatureCache = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        // The result is false unless hasCnGoogleFeature is true, and otherwise whatever
        // PlatformSupport.isSupported reports.
        return !hasCnGoogleFeature(context) ? false : PlatformSupport.isSupported();
    }

    /**
     * Splits on newlines and trims each line, and for a repeated key the last line wins. Example:
     * "ip=a\nloc=b" gives ip a and loc b. It returns null without a non-empty ip value, and loc
     * stays empty when there is no loc line.
     */
    public static TraceInfo parseTraceResponse(String response) {
        String[] split = response.split("\n");
        String loc = "";
        String ip = null;
        for (String line : split) {
            line = line.trim();
            if (line.startsWith("ip=")) {
                ip = line.substring(3);
            } else if (line.startsWith("loc=")) {
                loc = line.substring(4);
            }
        }
        if (ip == null || ip.isEmpty()) {
            return null;
        }
        return new TraceInfo(ip, loc, (byte) 0);
    }

    /**
     * Ordinals 0 to 5 map to themselves. Anything else goes to throwNotConvertibleToInt, and 0 is returned
     * if that call returns.
     */
    public static int toResultType(int i) {
        int ordinal = Internal.ordinalOf(i);
        switch (ordinal) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                FailureHelper.throwNotConvertibleToInt(Internal.nameOf(i));
                return 0;
        }
    }

    /**
     * Returns null on Android R and earlier unless the codename is S. Otherwise it blocks the
     * calling thread on future.get() until the future, which is passed to SignatureVerifier.verify
     * inside a FutureResultCallback, holds a value.
     */
    public static String getPackageCertDigest(Context context, String packageName, ArrayList arrayList) throws PackageManager.NameNotFoundException, InterruptedException, CertificateEncodingException, ExecutionException {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R && !Build.VERSION.CODENAME.equals("S")) {
            return null;
        }
        SettableResultFuture future = new SettableResultFuture();
        SignatureVerifier.verify(context.getPackageManager(), packageName, arrayList, new FutureResultCallback(future, (byte) 1));
        return (String) future.get();
    }

    /**
     * Matching SPAN_EXCLUSIVE_EXCLUSIVE spans of the same class at exactly start to end are removed
     * first, so repeated calls do not stack duplicates.
     */
    public static void setSpanUnique(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        // getSpans also returns spans that only overlap the range or carry other flags, and those
        // are left in place.
        for (Object spannedString : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(spannedString) == start && spannableStringBuilder.getSpanEnd(spannedString) == end && spannableStringBuilder.getSpanFlags(spannedString) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(spannedString);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * True only on an end tag with exactly this name.
     */
    public static boolean isEndTag(XmlPullParser xmlPullParser, String name) {
        try {
            return xmlPullParser.getEventType() == XmlPullParser.END_TAG && xmlPullParser.getName().equals(name);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static Object firstOrDefault(CombinedSetView setView, String fallback) {
        Set firstSet = setView.firstSet;
        Set secondSet = setView.secondSet;
        CombinedSetIterator it = new CombinedSetIterator(setView, firstSet, secondSet);
        // Returns fallback when the combined view yields no element.
        return it.hasNext() ? it.next() : fallback;
    }

    public Integer getIntegerOrNull() {
        return null;
    }

    public abstract void submit(TaskRequest request);

    public abstract void deliver(Object value);

    public abstract TaskResult getResult();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
