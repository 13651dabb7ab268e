/*
 * Bundles many unrelated callbacks and helpers behind one class. Two untyped slots, target and
 * data, hold whatever the chosen constructor stored, and the type byte picks the branch taken in
 * accept and onError. Each interface method casts those slots to the types it needs, so an
 * instance must be built with the constructor that matches the method later called, or the casts
 * fail with ClassCastException. The largest paths are a WebVTT parser that turns a byte range into
 * cues and a sorted timeline, a WorkManager database migration and query helper, a parallel
 * latency ranking of servers over VPN-protected sockets, and a JSON file of long triples that one
 * constructor loads and saveToFile writes back. The static query-info generator is the only state
 * shared between instances.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.VpnService;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataHolder
implements CueFileParser,
FutureCallbackHandler,
ConnectionListener,
ComponentProvider,
RequestBodySource,
WebViewFactory,
SdkInitializer,
PageLoadListener,
TaskLauncher,
SettingsHolder,
CacheDirSupplier {
    /**
     * Shared by every instance and created lazily inside loadBannerAd under the DataHolder class
     * lock. If creation yields null, the field stays null, so the next call tries again.
     */
    public static QueryInfoGenerator queryInfoGenerator;
    public static final int[] DEFAULT_PORTS = {443, 80};
    /**
     * Fixed at construction. It selects the branch in accept and onError and records which slot
     * layout the constructor used.
     */
    public final byte type;
    /**
     * Untyped slot whose meaning depends on the constructor: a delegate, Context, File, database,
     * reader or listener. Each method casts it to the type that method expects.
     */
    public Object target;
    /**
     * Second untyped slot, cast like target. getVolleyCacheDir also writes it after construction
     * to cache the directory it computes.
     */
    public Object data;

    private final void handleError(Throwable th) {
    }

    private final void handleResult(Object object) {
    }

    /**
     * Type 14 leaves both slots null. Every other type allocates the ByteReader and
     * StyleSheetParser pair that parse later reuses across calls.
     */
    public DataHolder(byte type) {
        this.type = type;
        switch (this.type) {
            case 14: {
                return;
            }
            default: {
                this.target = new ByteReader();
                this.data = new StyleSheetParser();
                return;
            }
        }
    }

    /**
     * Sets type 20 so that accept forwards url and payload to a ResponseListener. The source is
     * only null-checked and is not stored.
     */
    public DataHolder(ResponseSource source, String url, ResponsePayload payload) {
        this.type = 20;
        this.target = url;
        this.data = payload;
        Objects.requireNonNull(source);
    }

    /**
     * Only data is set, and target stays null, so methods that read target cannot be used with
     * this layout.
     */
    public DataHolder(Object data, byte type) {
        this.type = type;
        this.data = data;
    }

    /**
     * Wraps the delegate's body from target together with the byte array in data, passing the
     * array length as the declared size. A 10-byte array gives a SizedUploadBody of size 10.
     */
    @Override
    public UploadBody createRequestBody() {
        AtomicInteger counter = RequestStats.COUNTER;
        UploadBody body = ((RequestBodySource) this.target).createRequestBody();
        byte[] bytes = (byte[]) this.data;
        ByteArrayBody byteBody = new ByteArrayBody(bytes);
        return new SizedUploadBody(byteBody, bytes.length, body);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // 23 is the length of the "onConnectionSuspended: " prefix, so the builder is sized
        // exactly. For cause 2 the capacity is 24.
        int capacity = String.valueOf(cause).length() + 23;
        String message = StringUtil.concat(new StringBuilder(capacity), "onConnectionSuspended: ", cause);
        // The suspension is reported by failing the completion source held in target.
        RuntimeException runtimeException = new RuntimeException(message);
        ((ResultCompletionSource) this.target).setException(runtimeException);
    }

    /**
     * Dispatches on type. Types 20, 22 and 26 deliver the value, and every other type ignores it.
     */
    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 20: {
                ((ResponseListener) object).onResponse((String) this.target, (ResponsePayload) this.data);
                return;
            }
            case 22: {
                // For type 22, data holds the client callback and target the request, and the
                // accepted object is the file descriptor to hand back.
                ProxyCallback callback = (ProxyCallback) this.data;
                ProxyRequest request = (ProxyRequest) this.target;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) object;
                try {
                    Flag passRequest = Flags.PASS_REQUEST_TO_CALLBACK;
                    ClientSettings settings = ClientSettings.INSTANCE;
                    // The request is passed along only when the pass-request flag is on. The start
                    // timestamp is added only when the record flag is also on and the request has
                    // extras.
                    if ((Boolean) settings.flagReader.read(passRequest)) {
                        Flag recordStart = Flags.RECORD_BINDER_CALL_START;
                        if ((Boolean) settings.flagReader.read(recordStart)) {
                            BaseBundle extras = request.extras;
                            if (extras != null) {
                                Objects.requireNonNull(AdServices.instance);
                                extras.putLong("binder-call-start", System.currentTimeMillis());
                            }
                        }
                        callback.onSuccessWithRequest(parcelFileDescriptor, request);
                    } else {
                        callback.onSuccess(parcelFileDescriptor);
                    }
                }
                catch (RemoteException remoteException) {
                    AdLog.error("Service can't call client", remoteException);
                }
                return;
            }
            case 26: {
                PendingQueue queue = (PendingQueue) this.data;
                // The queue is changed under its own lock, so clearing current and re-queuing the
                // task appear as one step to other code that locks the same queue.
                synchronized (queue) {
                    queue.current = null;
                    ((ArrayDeque) queue.pending).addFirst((QueuedTask) this.target);
                    // Processing restarts only when the queue state is 1. In any other state the
                    // task waits in pending.
                    if (queue.state == 1) {
                        queue.processNext();
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public AppSettings getSettings() {
        return (AppSettings) this.data;
    }

    /**
     * Mirrors accept's dispatch for failures. Type 20 ignores the error, and each other type
     * reports it in its own way.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.type) {
            case 20:
                break;
            case 22: {
                try {
                    ProxyCallback callback = (ProxyCallback) this.data;
                    ErrorDetails details = ErrorMapper.toDetails(th);
                    // The throwable's own message is preferred. The mapped default message is used
                    // only when it is null or empty, while the error code always comes from the
                    // mapping.
                    String message = StringSupport.isNullOrEmpty(th.getMessage()) ? details.message : th.getMessage();
                    callback.onFailure(new ErrorInfo(message, details.code));
                }
                catch (RemoteException remoteException) {
                    AdLog.error("Service can't call client", remoteException);
                }
                break;
            }
            case 26: {
                PendingQueue queue = (PendingQueue) this.data;
                synchronized (queue) {
                    // Unlike accept, a failure only clears current and does not put the task back,
                    // so the failed task is dropped from the queue.
                    queue.current = null;
                    return;
                }
            }
            default: {
                // For any other type, the state is marked failed and incomplete before the
                // listener in target is told it finished.
                OperationState state = (OperationState) this.data;
                state.recordError(th);
                state.setCompleted(false);
                ((OperationListener) this.target).onFinished(state);
                return;
            }
        }
    }

    /**
     * The first call builds a "volley" directory under the Context's cache directory and stores it
     * in data. Later calls return that stored File, which is why the Context constructor leaves
     * data null.
     */
    @Override
    public File getVolleyCacheDir() {
        File cacheDir = (File) this.data;
        if (cacheDir == null) {
            File file = new File(((Context) this.target).getCacheDir(), "volley");
            this.data = file;
            return file;
        }
        return cacheDir;
    }

    @Override
    public void onStateChanged(String description, int errorCode, String failingUrl, boolean stopped) {
        HtmlAdController controller = (HtmlAdController) this.target;
        Map map = (Map) this.data;
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        controller.messenger.postMessage(hashMap);
    }

    @Override
    public Object createComponent() {
        ComponentSource source = (ComponentSource) ((SourceProvider) this.target).createComponent();
        Handler handler = MainThread.handler;
        Nullness.checkNotNull(handler);
        ComponentOptions options = ((OptionsProvider) this.data).createComponent();
        return new ComponentHolder(source, handler, options);
    }

    @Override
    public void parse(byte[] data, int offset, int limit, CueOutput output) {
        ByteReader input = (ByteReader) this.target;
        // limit is used as a length. The reader's end is offset + limit, so offset 4 with limit
        // 100 stops reading at byte 104.
        input.reset(offset + limit, data);
        input.setPosition(offset);
        ArrayList styles = new ArrayList();
        try {
            int headerStart = input.position;
            Charset charset = StandardCharsets.UTF_8;
            String header = input.readLine(charset);
            // The first line must start with WEBVTT. On a mismatch the position is rewound so the
            // same line can be re-read into the error message, and the error leaves as
            // IllegalArgumentException.
            if (header == null || !header.startsWith("WEBVTT")) {
                input.setPosition(headerStart);
                throw MalformedDataException.create(null, "Expected WEBVTT. Got ".concat(String.valueOf(input.readLine(charset))));
            }
        }
        catch (MalformedDataException malformedDataException) {
            throw new IllegalArgumentException(malformedDataException);
        }
        // Skips the rest of the header block up to the first blank line or the end of input.
        while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
        }
        ArrayList cues = new ArrayList();
        while (true) {
            // 0: end of input, 1: note, 2: style block, 3: cue
            int event = -1;
            int eventStart = 0;
            while (event == -1) {
                eventStart = input.position;
                String line = input.readLine(StandardCharsets.UTF_8);
                // Each event is decided by its first line: none means end of input, "STYLE" starts
                // a style block, "NOTE..." starts a comment, and anything else, including a blank
                // line, is treated as a cue.
                event = line == null ? 0 : ("STYLE".equals(line) ? 2 : (line.startsWith("NOTE") ? 1 : 3));
            }
            // Rewinds so that the chosen branch re-reads the line that identified the event.
            input.setPosition(eventStart);
            if (event == 0) {
                break;
            }
            if (event == 1) {
                // A NOTE block is skipped up to the next blank line.
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                }
                continue;
            }
            if (event == 2) {
                if (!cues.isEmpty()) {
                    // A STYLE block after any cue is rejected and parsing stops without emitting
                    // anything.
                    Errors.invalidArgument("A style block was found after the first cue.");
                    return;
                }
                // Consumes the "STYLE" line itself so the block body starts at the next line.
                input.readLine(StandardCharsets.UTF_8);
                StyleSheetParser styleParser = (StyleSheetParser) this.data;
                StringBuilder tokenBuilder = styleParser.stringBuilder;
                tokenBuilder.setLength(0);
                int blockStart = input.position;
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                }
                // The style parser reads the same bytes through its own reader. That reader is
                // limited to the block's end, which is the position after the terminating blank
                // line, so the CSS parse cannot run into the cues.
                ByteReader styleInput = styleParser.styleInput;
                byte[] blockData = input.data;
                styleInput.reset(input.position, blockData);
                styleInput.setPosition(blockStart);
                ArrayList blockStyles = new ArrayList();
                while (true) {
                    StyleSheetParser.skipWhitespaceAndComments(styleInput);
                    String selector;
                    // A rule must begin with "::cue". "::cue {" gives an empty selector that
                    // matches every cue, "::cue(x)" gives the text inside the parentheses, and
                    // anything else ends parsing of the block.
                    if (styleInput.bytesLeft() >= 5 && "::cue".equals(styleInput.readString(5, StandardCharsets.UTF_8))) {
                        int selectorStart = styleInput.position;
                        String token = StyleSheetParser.parseNextToken(styleInput, tokenBuilder);
                        if (token != null) {
                            if ("{".equals(token)) {
                                styleInput.setPosition(selectorStart);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    int position = styleInput.position;
                                    int end = styleInput.limit;
                                    boolean closed = false;
                                    // Scans forward for ')'. The loop leaves position one past it,
                                    // and the decrement points back at it, so "::cue(c.red)" reads
                                    // "c.red". If no ')' exists, the last byte before the limit is
                                    // dropped.
                                    while (position < end && !closed) {
                                        closed = (char) styleInput.data[position] == ')';
                                        position++;
                                    }
                                    position--;
                                    selector = styleInput.readString(position - styleInput.position, StandardCharsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                // The token after the read text must be ')', or the selector is
                                // discarded.
                                if (!")".equals(StyleSheetParser.parseNextToken(styleInput, tokenBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // A bad selector or a missing '{' stops the whole block, so any later rules in
                    // the same STYLE block are dropped.
                    if (selector == null || !"{".equals(StyleSheetParser.parseNextToken(styleInput, tokenBuilder))) {
                        break;
                    }
                    // Every rule starts with empty targets and -1 for each tri-state property,
                    // meaning unset, so only declared properties change the result.
                    CssStyle style = new CssStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.EMPTY_SET;
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    if (!selector.isEmpty()) {
                        // The '[' suffix is matched against the voice pattern. Group 1 becomes the
                        // voice, and the suffix is cut off whether or not it matched.
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher matcher = StyleSheetParser.voicePattern.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                String voice = matcher.group(1);
                                Objects.requireNonNull(voice);
                                style.targetVoice = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        String platformDescription = Platform.DESCRIPTION;
                        // The limit of -1 keeps trailing empty pieces. "b#id.x.y" gives tag "b",
                        // id "id" and classes {x, y}, while "b." gives the class set {""}.
                        String[] classes = selector.split("\\.", -1);
                        String idAndTag = classes[0];
                        int hashIndex = idAndTag.indexOf(35);
                        if (hashIndex != -1) {
                            style.targetTag = idAndTag.substring(0, hashIndex);
                            style.targetId = idAndTag.substring(hashIndex + 1);
                        } else {
                            style.targetTag = idAndTag;
                        }
                        int classCount = classes.length;
                        if (classCount > 1) {
                            String[] targetClasses = Arrays.copyOfRange(classes, 1, classCount);
                            style.targetClasses = new HashSet<>(Arrays.asList(targetClasses));
                        }
                    }
                    boolean blockEnded = false;
                    String token = null;
                    // Each pass first peeks at a token. '}' or end of input finishes the rule.
                    // Otherwise the position is rewound so the property name can be read from the
                    // declaration's start.
                    while (!blockEnded) {
                        int declarationStart = styleInput.position;
                        token = StyleSheetParser.parseNextToken(styleInput, tokenBuilder);
                        blockEnded = token == null || "}".equals(token);
                        if (blockEnded) {
                            continue;
                        }
                        styleInput.setPosition(declarationStart);
                        StyleSheetParser.skipWhitespaceAndComments(styleInput);
                        String property = StyleSheetParser.parseIdentifier(styleInput, tokenBuilder);
                        // A declaration with no name or without ':' after the name is skipped, and
                        // the loop moves to the next token.
                        if (property.isEmpty() || !":".equals(StyleSheetParser.parseNextToken(styleInput, tokenBuilder))) {
                            continue;
                        }
                        StyleSheetParser.skipWhitespaceAndComments(styleInput);
                        StringBuilder valueBuilder = new StringBuilder();
                        String value;
                        while (true) {
                            int valueStart = styleInput.position;
                            String part = StyleSheetParser.parseNextToken(styleInput, tokenBuilder);
                            if (part == null) {
                                value = null;
                                break;
                            }
                            // The value is the concatenation of tokens up to ';' or '}'. The
                            // terminator is rewound so the check below reads it again. Running out
                            // of input gives a null value, and that declaration is skipped.
                            if ("}".equals(part) || ";".equals(part)) {
                                styleInput.setPosition(valueStart);
                                value = valueBuilder.toString();
                                break;
                            }
                            valueBuilder.append(part);
                        }
                        if (value == null || value.isEmpty()) {
                            continue;
                        }
                        int terminatorStart = styleInput.position;
                        String terminator = StyleSheetParser.parseNextToken(styleInput, tokenBuilder);
                        // ';' is consumed. '}' is rewound so the outer loop sees it and ends the
                        // rule. Any other terminator skips applying this declaration.
                        if (!";".equals(terminator)) {
                            if (!"}".equals(terminator)) {
                                continue;
                            }
                            styleInput.setPosition(terminatorStart);
                        }
                        // Unrecognized properties are ignored. For ruby-position, "over" gives 1
                        // and "under" gives 2, and any other value leaves -1.
                        if ("color".equals(property)) {
                            style.fontColor = CssColors.parseColor(value, true);
                            style.hasFontColor = true;
                        } else if ("background-color".equals(property)) {
                            style.backgroundColor = CssColors.parseColor(value, true);
                            style.hasBackgroundColor = true;
                        } else if ("ruby-position".equals(property)) {
                            if ("over".equals(value)) {
                                style.rubyPosition = 1;
                            } else if ("under".equals(value)) {
                                style.rubyPosition = 2;
                            }
                        } else if ("text-combine-upright".equals(property)) {
                            // True for "all" and for any value starting with "digits". Anything
                            // else clears the flag, even if an earlier declaration set it.
                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                        } else if ("text-decoration".equals(property)) {
                            if ("underline".equals(value)) {
                                style.underline = 1;
                            }
                        } else if ("font-family".equals(property)) {
                            style.fontFamily = TextCase.toLowerCase(value);
                        } else if ("font-weight".equals(property)) {
                            if ("bold".equals(value)) {
                                style.bold = 1;
                            }
                        } else if ("font-style".equals(property)) {
                            if ("italic".equals(value)) {
                                style.italic = 1;
                            }
                        } else if ("font-size".equals(property)) {
                            // Group 1 is the number and group 2 the unit, mapped px to 1, em to 2
                            // and % to 3. If the match gives "1.5" and "em", the style gets size
                            // 1.5 with unit 2. A non-matching value is only logged.
                            Matcher matcher = StyleSheetParser.fontSizePattern.matcher(TextCase.toLowerCase(value));
                            if (!matcher.matches()) {
                                int length = value.length();
                                MediaSupport.logWarning("WebvttCssParser", new StringBuilder(length + 22).append("Invalid font-size: '").append(value).append("'.").toString());
                            } else {
                                String unit = matcher.group(2);
                                Objects.requireNonNull(unit);
                                if ("px".equals(unit)) {
                                    style.fontSizeUnit = 1;
                                } else if ("em".equals(unit)) {
                                    style.fontSizeUnit = 2;
                                } else if ("%".equals(unit)) {
                                    style.fontSizeUnit = 3;
                                } else {
                                    Errors.unreachable();
                                    return;
                                }
                                String size = matcher.group(1);
                                Objects.requireNonNull(size);
                                style.fontSize = Float.parseFloat(size);
                            }
                        }
                    }
                    // A rule is kept only when it closed with '}'. A rule cut off by the end of
                    // input is discarded.
                    if ("}".equals(token)) {
                        blockStyles.add(style);
                    }
                }
                // Rules are added only after the whole block is read, so cues see them from the
                // next cue onward.
                styles.addAll(blockStyles);
                continue;
            }
            Charset charset = StandardCharsets.UTF_8;
            // A cue starts either with a timing line that matches the header pattern or with an
            // identifier line followed by one. Otherwise both lines read are dropped and no cue is
            // added.
            String line = input.readLine(charset);
            CueInfo cue;
            if (line != null) {
                Pattern headerPattern = CueParser.cueHeaderPattern;
                Matcher matcher = headerPattern.matcher(line);
                if (matcher.matches()) {
                    cue = CueParser.parseCue(null, matcher, input, styles);
                } else {
                    String nextLine = input.readLine(charset);
                    if (nextLine != null) {
                        Matcher nextMatcher = headerPattern.matcher(nextLine);
                        if (nextMatcher.matches()) {
                            cue = CueParser.parseCue(line.trim(), nextMatcher, input, styles);
                        } else {
                            cue = null;
                        }
                    } else {
                        cue = null;
                    }
                }
            } else {
                cue = null;
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        ObjectTriple subtitle = new ObjectTriple();
        // The emitted triple holds an unmodifiable copy of the cues, their start and end times
        // interleaved in cue order, and a sorted copy of those times.
        subtitle.first = Collections.unmodifiableList(new ArrayList<>(cues));
        int size = cues.size();
        subtitle.second = new long[size + size];
        for (int i = 0; i < cues.size(); ++i) {
            CueInfo cueInfo = (CueInfo) cues.get(i);
            long[] cueTimes = (long[]) subtitle.second;
            // Cue i occupies slots 2i and 2i+1. Cues spanning 0 to 1 s and 0.5 to 2 s give [0,
            // 1000000, 500000, 2000000].
            int timeIndex = i + i;
            cueTimes[timeIndex] = cueInfo.startTimeUs;
            cueTimes[timeIndex + 1] = cueInfo.endTimeUs;
        }
        long[] cueTimes = (long[]) subtitle.second;
        long[] sortedTimes = Arrays.copyOf(cueTimes, cueTimes.length);
        subtitle.third = sortedTimes;
        // The copy is sorted while the interleaved array stays in cue order. The example above
        // becomes [0, 500000, 1000000, 2000000].
        Arrays.sort(sortedTimes);
        MediaSupport.emit(subtitle, output);
    }

    @Override
    public void onConnected() {
        try {
            ((ResultCompletionSource) this.target).setResult(((ServiceClient) this.data).connection.getService());
            return;
        }
        catch (DeadObjectException deadObjectException) {
            ((ResultCompletionSource) this.target).setException(deadObjectException);
            return;
        }
    }

    @Override
    public void writeParcel() {
        ProxyHolder holder = (ProxyHolder) this.target;
        ParcelableArg argument = (ParcelableArg) this.data;
        BaseProxy proxy = (ServiceProxy) holder.proxy;
        Parcel parcel = proxy.obtainData();
        ParcelWriter.writeParcelable(parcel, argument);
        proxy.transact(parcel, 1);
    }

    /**
     * Returns a one-element set binding the event target to the default dispatch executor. Each
     * call builds a new set.
     */
    public Set getSetForTargetAlt(EventTarget eventTarget) {
        DispatchExecutor executor = Dispatchers.DEFAULT;
        return Collections.singleton(new TargetBinding(eventTarget, executor));
    }

    @Override
    public LaunchResult launch(String argument) {
        new TaskPoster((TaskHost) this.data, (Context) this.target, argument).start();
        return LaunchResult.SUCCESS;
    }

    /**
     * Builds the same single binding as getSetForTargetAlt, a new set on each call.
     */
    public Set getSetForTarget(EventTarget eventTarget) {
        DispatchExecutor executor = Dispatchers.DEFAULT;
        return Collections.singleton(new TargetBinding(eventTarget, executor));
    }

    /**
     * Type 11 keeps the config source in data and starts target as an empty HashMap.
     */
    public DataHolder(ConfigSource source) {
        this.type = 11;
        this.data = source;
        this.target = new HashMap();
    }

    /**
     * Type 29 keeps the key in its serialized form rather than the key object.
     */
    public DataHolder(EncodableKey key, int[] nArray) {
        this.type = 29;
        this.target = KeySerializer.serialize(key);
        this.data = nArray;
    }

    /**
     * Both branches store the database in target. Only the EntityAdapter variant differs: 6 for
     * type 5 and 0 for every other type.
     */
    public DataHolder(WorkDatabase_Impl workDatabase_Impl, byte type) {
        this.type = type;
        switch (this.type) {
            case 5: {
                this.target = workDatabase_Impl;
                this.data = new EntityAdapter(workDatabase_Impl, (byte) 6);
                return;
            }
            default: {
                this.target = workDatabase_Impl;
                this.data = new EntityAdapter(workDatabase_Impl, (byte) 0);
                return;
            }
        }
    }

    /**
     * Slot-order variant whose arguments are target first, then data.
     */
    public DataHolder(Object target, Object data, byte type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public Object createVersionedWebView() {
        SdkVersion version = (SdkVersion) this.target;
        int major = version.major;
        int minor = version.minor;
        int majorLength = String.valueOf(major).length();
        int minorLength = String.valueOf(minor).length();
        String versionName = new StringBuilder(majorLength + 1 + minorLength).append(major).append(".").append(minor).toString();
        if (TextUtils.isEmpty("Google")) {
            Errors.invalidArgument("Name is null or empty");
            return null;
        }
        if (TextUtils.isEmpty(versionName)) {
            Errors.invalidArgument("Version is null or empty");
            return null;
        }
        return new TrackedWebView(new VersionInfo("Google", versionName), (WebView) this.data);
    }

    @Override
    public void initialize(boolean enabled, Context context, InitializationListener listener) throws InitializationException {
        try {
            SdkAdapter adapter = (SdkAdapter) ((AdapterWrapper) this.target).adapter;
            adapter.setEnabled(enabled);
            try {
                adapter.delegate.initializeSdk(new WrappedObject(context));
                return;
            }
            catch (Throwable throwable) {
                throw new AdapterException(throwable);
            }
        }
        catch (AdapterException adapterException) {
            throw new InitializationException(adapterException.getCause());
        }
    }

    public void loadBannerAd(QueryInfoCallback callback) {
        AdRequestParcel requestParcel;
        // The timestamp is taken before generator creation so the request time reflects when
        // loading was asked for.
        long currentTimeMillis = System.currentTimeMillis();
        Context context = (Context) this.target;
        QueryInfoGenerator generator;
        // the generator is created once and shared by all instances
        synchronized (DataHolder.class) {
            generator = DataHolder.queryInfoGenerator;
            if (generator == null) {
                ClientFactory factory = AdClientRegistry.INSTANCE.clientFactory;
                AdapterCreator creator = new AdapterCreator();
                Objects.requireNonNull(factory);
                generator = (QueryInfoGenerator) new GeneratorCall(factory, context, creator).execute(context, false);
                DataHolder.queryInfoGenerator = generator;
            }
        }
        // Creation can yield null. The callback then gets a failure and no request is built.
        if (generator == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        WrappedObject wrappedContext = new WrappedObject(context);
        AdRequestParams params = (AdRequestParams) this.data;
        // Without parameters, a default request parcel is built with empty bundles and lists, a
        // 60000 value and the current time. With parameters, their request time is overwritten
        // before conversion, which mutates the caller's object.
        if (params == null) {
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = new Bundle();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            requestParcel = new AdRequestParcel(8, -1L, bundle, -1, arrayList, false, -1, false, null, null, null, null, bundle2, bundle3, arrayList2, null, null, false, null, -1, null, arrayList3, 60000, null, 0, currentTimeMillis, 0L, -1);
        } else {
            params.requestTimeMillis = currentTimeMillis;
            requestParcel = AdRequestConverter.convert(context, params);
        }
        QueryInfoRequest request = new QueryInfoRequest(null, "BANNER", null, requestParcel);
        try {
            // The result arrives later through QueryInfoListener. Only a RemoteException thrown
            // during the call is reported here, as "Internal Error.".
            generator.generateQueryInfo(wrappedContext, request, new QueryInfoListener(this, callback));
            return;
        }
        catch (RemoteException remoteException) {
            callback.onFailure("Internal Error.");
            return;
        }
    }

    // returns the connect time in milliseconds, or -1 if the socket could not be protected or connected
    public long measureConnectTime(InetAddress inetAddress, int port) {
        // Timing starts before socket creation, so binding and protecting count toward the result.
        long start = System.nanoTime();
        try {
            ObjectTriple holder = (ObjectTriple) this.target;
            Socket socket = new Socket();
            socket.bind(null);
            // protect makes the socket's traffic bypass the VPN owned by the service in target. It
            // must run before connect. On refusal the socket is closed and the IOException path
            // returns -1.
            if (!((VpnService) holder.first).protect(socket)) {
                socket.close();
                throw new IOException("cannot protect socket");
            }
            try (Socket protectedSocket = socket) {
                protectedSocket.connect(new InetSocketAddress(inetAddress, port), 3000);
                // The connect timeout is 3000 ms. A connect taking 0.4 ms truncates to 0 and is
                // raised to 1, so 0 is never returned and success stays distinct from -1.
                return Math.max(1L, (System.nanoTime() - start) / 1000000L);
            }
        }
        catch (IOException iOException) {
            return -1L;
        }
    }

    public void saveToFile() {
        // Writes the map in data back to the file in target as JSON, in insertion order,
        // converting each long array into a list for the JSON writer.
        File file = (File) this.target;
        LinkedHashMap<String, List<Long>> linkedHashMap = new LinkedHashMap<String, List<Long>>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.data).entrySet()) {
            ArrayList<Long> arrayList = new ArrayList<Long>();
            long[] longArray = (long[]) entry.getValue();
            for (long l : longArray) {
                arrayList.add(l);
            }
            linkedHashMap.put((String) entry.getKey(), arrayList);
        }
        // Writes to "<path>.tmp" first and renames only after a successful write, so a write error
        // leaves the existing file unchanged.
        File tempFile = new File(file.getPath() + ".tmp");
        try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
            StringBuilder stringBuilder = new StringBuilder();
            StringSupport.appendJson(linkedHashMap, stringBuilder);
            fileOutputStream.write(stringBuilder.toString().getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException iOException) {
            return;
        }
        tempFile.renameTo(file);
    }

    public void migrate(SupportDatabase database, int from, int to) {
        // Upgrades or downgrades the database from version from to version to using registered
        // migrations. If no complete path exists, it falls back to dropping and recreating the
        // tables when the config allows that.
        WorkDatabaseCallback callback = (WorkDatabaseCallback) this.data;
        DatabaseConfig config = (DatabaseConfig) this.target;
        if (config != null) {
            MigrationRegistry registry = config.migrationRegistry;
            List migrations;
            // walk the registered migrations from the old version towards the new one
            findPath: {
                if (from != to) {
                    boolean upgrade = to > from;
                    ArrayList path = new ArrayList();
                    int current = from;
                    // Greedy search. Upgrades scan target versions from highest down and take the
                    // biggest jump not past to. With migrations 1→2, 1→3 and 3→4, going from 1 to
                    // 4 picks 1→3 then 3→4. Downgrades scan ascending and take the biggest step
                    // down.
                    while (upgrade ? current < to : current > to) {
                        TreeMap targets = (TreeMap) ((HashMap) registry.migrations).get(current);
                        if (targets != null) {
                            Iterator iterator = (upgrade ? targets.descendingKeySet() : targets.keySet()).iterator();
                            boolean found = false;
                            while (iterator.hasNext()) {
                                Integer key = (Integer) iterator.next();
                                int version = key;
                                if (upgrade ? version <= to && version > current : version >= to && version < current) {
                                    path.add(targets.get(key));
                                    found = true;
                                    current = version;
                                    break;
                                }
                            }
                            if (found) {
                                continue;
                            }
                        }
                        // A version with no usable step makes the whole path null, which leads to
                        // the destructive fallback check below.
                        migrations = null;
                        break findPath;
                    }
                    migrations = path;
                } else {
                    // Equal versions give an empty path, so triggers are still cleared and the
                    // schema is still validated.
                    migrations = Collections.EMPTY_LIST;
                }
            }
            if (migrations != null) {
                ArrayList triggers = new ArrayList();
                // Trigger names are all read and the cursor is closed before any DROP runs, so the
                // schema is not changed while it is being iterated.
                Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0));
                    }
                }
                finally {
                    cursor.close();
                }
                int size = triggers.size();
                for (int index = 0; index < size; index++) {
                    String trigger = (String) triggers.get(index);
                    // Only triggers with this prefix are dropped before migrating.
                    if (trigger.startsWith("room_fts_content_sync_")) {
                        database.execute("DROP TRIGGER IF EXISTS ".concat(trigger));
                    }
                }
                for (SchemaMigration migration : (List<SchemaMigration>) migrations) {
                    migration.migrate(database);
                }
                // The schema is validated after all steps. Only a valid result writes the master
                // table, and a failure reports the validator's message.
                ValidationResult result = WorkDatabaseCallback.validateMigration(database);
                if (result.isValid) {
                    this.createRoomMasterTable(database);
                    return;
                }
                Errors.illegalState(result.message, "Migration didn't properly handle: ");
                return;
            }
        }
        // Throws when there is no config, or when a migration is required and this is not a
        // downgrade with destructive downgrades allowed. Otherwise the tables are dropped.
        if (config == null || !(from > to && config.destructiveOnDowngrade || !config.migrationRequired)) {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        // Drops every work table before recreating all of them, so the existing data is discarded.
        database.execute("DROP TABLE IF EXISTS `Dependency`");
        database.execute("DROP TABLE IF EXISTS `WorkSpec`");
        database.execute("DROP TABLE IF EXISTS `WorkTag`");
        database.execute("DROP TABLE IF EXISTS `SystemIdInfo`");
        database.execute("DROP TABLE IF EXISTS `WorkName`");
        database.execute("DROP TABLE IF EXISTS `WorkProgress`");
        database.execute("DROP TABLE IF EXISTS `Preference`");
        WorkDatabase workDatabase = callback.database;
        List callbacks = workDatabase.callbacks;
        if (callbacks != null) {
            int size = callbacks.size();
            for (int index = 0; index < size; index++) {
                // Each registered callback is only checked for null. None is invoked here.
                Objects.requireNonNull((DatabaseCallback) workDatabase.callbacks.get(index));
            }
        }
        // Recreates the schema at the current version after the drops.
        WorkDatabaseCallback.createAllTables(database);
    }

    public List queryBest(List candidates, String networkId, int limit) throws InterruptedException {
        // Copies the candidates so sorting and truncation do not touch the caller's list.
        ArrayList ranked = new ArrayList();
        int size = candidates.size();
        int index = 0;
        while (index < size) {
            Object item = candidates.get(index);
            index++;
            ranked.add((ServerInfo) item);
        }
        // Candidates are sorted ascending by the first score and only the first limit are probed. A
        // limit of 0 gives an empty result.
        ranked.sort(Comparator.comparingDouble(new ScoreExtractor((byte) 0)));
        // A negative limit makes subList throw, because every size is greater than it.
        if (ranked.size() > limit) {
            ranked = new ArrayList(ranked.subList(0, limit));
        }
        // At most 8 probes run at once. Each one gets this holder and the network id.
        ExecutorService executor = Executors.newFixedThreadPool(8);
        try {
            ArrayList futures = new ArrayList();
            int rankedSize = ranked.size();
            int rankedIndex = 0;
            while (rankedIndex < rankedSize) {
                Object item = ranked.get(rankedIndex);
                rankedIndex++;
                ServerInfo candidate = (ServerInfo) item;
                futures.add(executor.submit(new ProbeTask(this, candidate, networkId)));
            }
            ArrayList results = new ArrayList();
            int futureCount = futures.size();
            int futureIndex = 0;
            while (futureIndex < futureCount) {
                Object item = futures.get(futureIndex);
                futureIndex++;
                Future future = (Future) item;
                try {
                    // Each get waits up to 12 s from the time it is reached. Probes run
                    // concurrently, so the total wait can exceed 12 s when early probes are slow.
                    results.add((ResolvedServer) future.get(12000L, TimeUnit.MILLISECONDS));
                }
                catch (Exception exception) {
                    // probes that fail or time out are left out
                }
            }
            // Survivors are re-ranked by the second score, so the order can differ from the first
            // sort.
            results.sort(Comparator.comparingDouble(new ScoreExtractor((byte) 1)));
            return Collections.unmodifiableList(results);
        }
        finally {
            // shutdownNow in finally interrupts probes still running, even when the method throws.
            executor.shutdownNow();
        }
    }

    public void createRoomMasterTable(SupportDatabase database) {
        // The table is created only if absent. INSERT OR REPLACE makes repeated calls overwrite
        // the single fixed-id row rather than add rows.
        database.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    public static void deleteDatabaseFile(String path) {
        // In-memory databases and blank paths have no file and are skipped. A failed delete is
        // logged, not thrown.
        if (!path.equalsIgnoreCase(":memory:") && path.trim().length() != 0) {
            Log.w("SupportSQLite", "deleting the database file: ".concat(path));
            try {
                SQLiteDatabase.deleteDatabase(new File(path));
            }
            catch (Exception exception) {
                Log.w("SupportSQLite", "delete failed: ", exception);
            }
            return;
        }
    }

    public ArrayList getDependentWorkSpecIds(String id) {
        // Returns the ids of work specs that list id as a prerequisite.
        WorkDatabase database = (WorkDatabase_Impl) this.target;
        SqlQuery query = SqlQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        // A null id binds SQL NULL. Under SQL's '=' rules that matches no row, so the result is
        // empty.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(id, 1);
        }
        // The check runs before the query, so a disallowed call throws before any cursor is
        // opened.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList list;
        try {
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public ArrayList getTagsForWorkSpec(String id) {
        // Same query pattern as getDependentWorkSpecIds. DISTINCT removes duplicate tags for the
        // spec.
        WorkDatabase database = (WorkDatabase_Impl) this.target;
        SqlQuery query = SqlQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(id, 1);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList list;
        try {
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public DataHolder(File file) {
        // Type 3 loads the file written by saveToFile. Each key maps to a list whose first three
        // numbers become a long[3]. {"a":[1,2,3,4]} gives a → [1,2,3], and the fourth element is
        // ignored.
        this.type = 3;
        this.data = new LinkedHashMap();
        this.target = file;
        try {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) JsonParser.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))).entrySet()) {
                List value = (List) entry.getValue();
                ((LinkedHashMap) this.data).put((String) entry.getKey(), new long[]{((Number) value.get(0)).longValue(), ((Number) value.get(1)).longValue(), ((Number) value.get(2)).longValue()});
            }
        }
        catch (IOException | RuntimeException exception) {
            // a missing or unreadable file keeps the entries read so far
        }
    }

    /**
     * Same slots as the three-argument variant but with data first. The boolean is not read.
     */
    public DataHolder(Object data, Object target, byte type, boolean unused) {
        this.type = type;
        this.data = data;
        this.target = target;
    }

    /**
     * The first argument is ignored. Only target, data and type are kept.
     */
    public DataHolder(Object unused, Object target, Object data, byte type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * Type 10 leaves data null so getVolleyCacheDir computes and caches the directory on first
     * use.
     */
    public DataHolder(Context context) {
        this.type = 10;
        this.target = context;
        this.data = null;
    }
}
