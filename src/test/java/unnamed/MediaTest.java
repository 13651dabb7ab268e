/*
 * Robolectric tests for a group of media helpers. They cover an MP4 header sniffer fed hand-built
 * boxes, a chunk iterator over stsc and stco/co64 tables, seeking by time inside a synthetic MPEG
 * program stream, a granule-based seek map, a wake-lock toggle, handler task posting, an event
 * runnable and several value classes. Byte inputs are assembled by cat and box, so box size
 * prefixes are computed from their bodies rather than typed by hand. Most assertions inspect the
 * fields of the returned failure, result or seek-point object.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Expected timeUs for seek results of type 0; the literal equals Long.MIN_VALUE + 1.
     */
    static final long UNSET = -9223372036854775807L;

    // Strings as ASCII, Integer as 4 bytes, Long as 8, byte[] as is.
    static byte[] cat(Object... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (Object p : parts) {
            // ISO_8859_1 turns each char below 256 into exactly one byte; ByteBuffer writes
            // numbers big-endian; any part that is not a String, Integer or Long is cast to
            // byte[], so other types throw ClassCastException.
            o.writeBytes(p instanceof String ? ((String) p).getBytes(StandardCharsets.ISO_8859_1)
                    : p instanceof Integer ? ByteBuffer.allocate(4).putInt((Integer) p).array()
                    : p instanceof Long ? ByteBuffer.allocate(8).putLong((Long) p).array() : (byte[]) p);
        }
        return o.toByteArray();
    }

    static byte[] box(String type, Object... body) {
        byte[] b = cat(body);
        // The size field counts itself and the type, so box("free") is 8 bytes, and box("moov",
        // box("mvex")) is 16.
        return cat(8 + b.length, type, b);
    }

    static int fourCc(String s) {
        // Reads the four characters as one big-endian int, the form the failure objects store box
        // types in; a shorter string throws BufferUnderflowException.
        return ByteBuffer.wrap(s.getBytes(StandardCharsets.ISO_8859_1)).getInt();
    }

    static SniffFailure sniff(boolean fragmented, Object... parts) throws Exception {
        // A null result means the input was accepted; any rejection comes back as a SniffFailure
        // subtype, not an exception.
        return CommonUtils.readMp4Metadata(new MediaInput(cat(parts)), fragmented);
    }

    static void assertSize(SniffFailure f, String type, long size, int min) {
        // The cast also checks the failure kind: a different subtype fails with
        // ClassCastException.
        AtomSizeFailure a = (AtomSizeFailure) f;
        assertEquals(fourCc(type), a.atomType);
        assertEquals(size, a.atomSize);
        assertEquals(min, a.minimumSize);
    }

    /**
     * 20 bytes: size, type, major brand, minor version 0 and one compatible brand.
     */
    static final byte[] FTYP = box("ftyp", "isom", 0, "mp41");

    @Test
    public void c2AcceptsMp4Header() throws Exception {
        // A fragmented sniff expects an mvex box inside moov; a plain file only needs a recognised
        // brand.
        assertNull(sniff(false, FTYP, box("free")));
        assertNull(sniff(true, FTYP, box("moov", box("mvex"))));
    }

    @Test
    public void c2RejectsBrokenHeaders() throws Exception {
        // The trailing 3-byte "ijk" is too short for a brand, so only efgh appears among the
        // compatible brands.
        BrandFailure brand = (BrandFailure) sniff(false, box("ftyp", "abcd", 0, "efgh", "ijk"), box("free"));
        assertEquals(1, brand.kind);
        assertEquals(fourCc("abcd"), brand.majorBrand);
        assertArrayEquals(new int[] {fourCc("efgh")}, brand.compatibleBrands);
        // A recognised major brand passes even with an empty compatible list, and a recognised
        // compatible brand passes even after an unknown one.
        assertNull(sniff(false, box("ftyp", "3gp6", 0), box("free")));
        assertNull(sniff(false, box("ftyp", "abcd", 0, "xxxx", "mp42"), box("free")));
        // Size 1 means a 64-bit size follows the type: 4 + 4 + 8 + 4 + 4 = 24 bytes, matching the
        // stated 24.
        assertNull(sniff(false, cat(1, "ftyp", 24L, "isom", 0), box("free")));
        // A 4-byte free header before ftyp is tolerated, unlike the same size on an unknown type
        // below.
        assertNull(sniff(false, cat(4, "free"), FTYP, box("free")));
        assertNull(sniff(false, box("mdat", 0), box("free")));
        // With no ftyp at all, the shared noDeclaredBrand instance is returned rather than a new
        // object.
        assertSame(SharedConstants.noDeclaredBrand, sniff(false, box("free"), box("free")));
        // Declared size 4 is below the 8-byte basic header; with size 1, the 64-bit size of 12 is
        // below the 16-byte extended header.
        assertSize(sniff(false, cat(4, "abcd"), FTYP), "abcd", 4, 8);
        assertSize(sniff(false, cat(1, "abcd", 12L), FTYP), "abcd", 12, 16);
        // The box is 12 bytes, leaving 4 after its header, which is the size reported against a
        // minimum of 8.
        assertSize(sniff(false, box("ftyp", "isom"), box("free")), "ftyp", 4, 8);
        // Fragmentation is checked both ways, and a top-level moof counts as fragmented just like
        // moov containing mvex.
        assertSame(FragmentationFailure.NOT_FRAGMENTED, sniff(true, FTYP, box("free")));
        assertSame(FragmentationFailure.FRAGMENTED, sniff(false, FTYP, box("moov", box("mvex"))));
        assertSame(FragmentationFailure.FRAGMENTED, sniff(false, FTYP, box("moof")));
    }

    static ByteReader reader(byte[] b) {
        ByteReader r = new ByteReader();
        r.reset(b.length, b);
        return r;
    }

    @Test
    public void c2SampleIteratorWalksChunks() throws Exception {
        // After size, type and version/flags come the entry count and then (first_chunk,
        // samples_per_chunk, description) triples. Chunks 1 and 2 take 3 samples from the first
        // entry; from chunk 3 onward the second entry gives 2.
        ByteReader stsc = reader(cat(0, "stsc", 0, 2, 1, 3, 1, 3, 2, 1));
        SampleIterator it = new SampleIterator(stsc, reader(cat(0, "stco", 0, 4, 100, 200, 300, 400)), false);
        StringBuilder s = new StringBuilder();
        while (it.advance()) {
            s.append(it.offset).append(':').append(it.samplesInChunk).append(' ');
        }
        assertEquals("100:3 200:3 300:2 400:2 ", s.toString());
        // The true flag reads 64-bit co64 offsets; a single entry applies 7 samples to both
        // chunks, and a third advance reports the end.
        it = new SampleIterator(reader(cat(0, "stsc", 0, 1, 1, 7, 1)), reader(cat(0, "co64", 0, 2, 5000000000L, 6000000000L)), true);
        assertTrue(it.advance() && it.advance() && it.offset == 6000000000L && it.samplesInChunk == 7 && !it.advance());
        try {
            // The constructor validates the first stsc entry, so no advance is needed to trigger
            // the failure.
            new SampleIterator(reader(cat(0, "stsc", 0, 1, 2, 7, 1)), reader(cat(0, "stco", 0, 0)), false);
            fail();
        } catch (MalformedDataException e) {
            assertEquals("first_chunk must be 1", e.getMessage());
        }
    }

    // MPEG-PS pack header with SCR s (90 kHz ticks) and stuffing, then rest.
    static byte[] pack(long s, int stuffing, Object... rest) {
        byte[] h = {0, 0, 1, (byte) 0xBA, (byte) (0x44 | s >> 27 & 0x38 | s >> 28 & 3), (byte) (s >> 20),
                (byte) (s >> 12 & 0xF8 | 4 | s >> 13 & 3), (byte) (s >> 5), (byte) (s << 3 | 4), 1, 1, (byte) 0x89,
                (byte) 0xC3, (byte) (0xF8 | stuffing)};
        // The stuffing count ORed into the header's final byte matches the zero bytes appended, so
        // a reader that honours it lands exactly on rest.
        return cat(h, new byte[stuffing], cat(rest));
    }

    // A PES packet whose payload is a fake pack at 9 s, found only if packet skipping fails.
    static final byte[] PES = cat(new byte[] {0, 0, 1, (byte) 0xE0, 0, 14}, pack(810000, 0));
    /**
     * SCRs of 90000, 180000 and 270000 ticks are 1 s, 2 s and 3 s at 90 kHz. P1 also carries a
     * packet with start code 0x1BB and a 2-byte length before the PES, and P2 has 2 stuffing
     * bytes; both must be skipped correctly.
     */
    static final byte[] P1 = pack(90000, 0, cat(0x1BB, new byte[] {0, 2, 7, 7}), PES), P2 = pack(180000, 2, PES),
            P3 = pack(270000, 0, PES), PS = cat(P1, P2, P3);

    /**
     * Setting position makes the search start mid-stream; every call parses a fresh copy of PS, so
     * calls do not affect each other.
     */
    static void assertSeek(long targetUs, int position, int type, long timeUs, long at) throws Exception {
        MediaInput in = new MediaInput(PS);
        in.position = position;
        SeekResult r = new TaggedDispatcher(new ClockAdjuster(0)).seekToTimeUs(in, targetUs);
        assertEquals(type, r.type);
        assertEquals(timeUs, r.timeUs);
        assertEquals(at, r.position);
    }

    /**
     * Target 2.5 s lies between packs at 2 s and 3 s, so P2, the latest pack at or before it, is
     * chosen.
     */
    @Test
    public void c3SeeksToPackAtOrBeforeTarget() throws Exception {
        // The position is that of the pack's SCR, just after its start code.
        assertSeek(2500000, 0, 0, UNSET, P1.length + 4);
    }

    @Test
    public void c3SeekEdgesAndGranuleSeekMap() throws Exception {
        // 3.05 s picks P3 at 3 s, whose SCR sits 4 bytes past the end of P1 and P2.
        assertSeek(3050000, 0, 0, UNSET, P1.length + P2.length + 4);
        // Starting at P2, the first pack seen is at 2 s, later than the 0.5 s target, so type -1
        // reports that pack's time and its start.
        assertSeek(500000, P1.length, -1, 2000000, P1.length);
        // 10 s is past the last real pack at 3 s, so type -2 reports 3 s at the end of the data;
        // the fake 9 s pack inside each PES payload must not be picked up.
        assertSeek(10000000, 0, -2, 3000000, PS.length);
        // Thirty zero bytes contain no pack start code, which yields the shared NONE result.
        assertSame(SeekResult.NONE, new TaggedDispatcher(new ClockAdjuster(0)).seekToTimeUs(new MediaInput(new byte[30]), 0));
        // 480000 granules at 48000 per second give the 10 s duration. Time 0 maps to the first
        // position, 1000; a target past the duration clamps to 1000999, one below the end; 5 s
        // maps to 471000, not the linear midpoint 501000.
        GranuleSeekMap map = new GranuleSeekMap(new StreamSeeker(new GranuleReader(48000), 1000, 1001000, 480000));
        assertEquals(10000000, map.getDurationUs());
        for (long[] c : new long[][] {{5000000, 471000}, {0, 1000}, {20000000, 1000999}}) {
            SeekPointPair p = map.getSeekPoints(c[0]);
            assertSame(p.first, p.second);
            assertEquals(c[0], p.first.timeUs);
            assertEquals(c[1], p.first.position);
        }
    }

    @Test
    public void c4WakeLockHeldOnlyWhileBothFlags() {
        // Without the WAKE_LOCK permission no lock is created. Once the permission is granted, the
        // first call creates the lock but does not acquire it, because only one flag is true. Two
        // calls with both flags, then one call with a false flag, leave it released, so
        // acquisitions are not counted. The same lock object is reused afterwards.
        Application app = RuntimeEnvironment.getApplication();
        TaggedDispatcher d = new TaggedDispatcher(app, null, (byte) 0);
        d.updateWakeLock(true, true);
        assertNull(d.secondary);
        shadowOf(app).grantPermissions("android.permission.WAKE_LOCK");
        d.updateWakeLock(true, false);
        PowerManager.WakeLock w = (PowerManager.WakeLock) d.secondary;
        assertFalse(w.isHeld());
        d.updateWakeLock(true, true);
        d.updateWakeLock(true, true);
        assertTrue(w.isHeld());
        d.updateWakeLock(false, true);
        assertFalse(w.isHeld());
        d.updateWakeLock(true, true);
        assertTrue(w.isHeld() && w == d.secondary);
    }

    @Test
    public void c4PostTaskDeliversOnHandlerThread() {
        HandlerListener l = new HandlerListener() {};
        List<Object> got = new ArrayList<>();
        Handler h = new Handler(Looper.getMainLooper());
        // The task is queued on the handler, not run inline, so nothing arrives until the main
        // looper is idled. It then receives the listener, and with a null listener nothing is
        // delivered.
        new TaggedDispatcher(h, l).postTask(got::add);
        assertTrue(got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(l), got);
        new TaggedDispatcher(h, null).postTask(got::add);
        ShadowLooper.idleMainLooper();
        assertEquals(1, got.size());
        assertThrows(NullPointerException.class, () -> new TaggedDispatcher((Handler) null, l));
    }

    /**
     * Records createPosition items and sendEvent ids and actions in one list, in call order, so
     * index arithmetic on the log follows the run sequence.
     */
    static class Collector extends EventCollector {
        final List<Object> log = new ArrayList<>();
        final PositionPair position = new PositionPair(0, null, 0, null, 0, null, 0, null, 0, 0);

        public PositionPair createPosition(QueueItem item) {
            log.add(item);
            return position;
        }

        public void sendEvent(PositionPair position, int eventId, EventAction action) {
            log.add(eventId);
            log.add(action);
        }
    }

    @Test
    public void c4LastItemRunnableSendsEvent1006() {
        Collector c = new Collector();
        // With no queued items, createPosition receives null. The event id and the action's index
        // and times come straight from the constructor arguments. The first run adds three log
        // entries, so the second run's item is at index 3 and is the last of the two queued.
        LastItemRunnable r = new LastItemRunnable(new EventSource(c), 3, 10, 20);
        r.run();
        EventAction a = (EventAction) c.log.get(2);
        assertEquals(Arrays.asList(null, 1006), c.log.subList(0, 2));
        assertSame(c.position, a.position);
        assertEquals(3, a.index);
        assertEquals(10, a.startTime);
        assertEquals(20, a.endTime);
        QueueItem q1 = new QueueItem(), q2 = new QueueItem();
        c.queueTracker.items = new ItemList(List.of(q1, q2));
        r.run();
        assertSame(q2, c.log.get(3));
    }

    @Test
    public void c4PlaybackHelpers() {
        MediaTimeline tl = new MediaTimeline() {
            public TimelineWindow getWindow(int i, TimelineWindow w, long p) {
                w.isPlaceholder = false;
                return w;
            }

            public TimelinePeriod getPeriod(int i, TimelinePeriod p, boolean ids) {
                p.isPlaceholder = false;
                return p;
            }
        };
        // The wrapped timeline reports placeholders even though the inner one clears the flag on
        // every window and period.
        MediaTimeline masked = new LockedSource(new SourceNode(tl), false).getTimeline();
        assertTrue(masked.getWindow(0, new TimelineWindow(), 0).isPlaceholder && masked.getPeriod(0, new TimelinePeriod(), true).isPlaceholder);
        assertTrue(AudioProfile.DEFAULT.maxChannelCount == 10 && AudioProfile.DEFAULT.channelMasks.size() == 10);
        // Masks 0b111 (3 bits) and 0b1100 (2 bits) give a maxChannelCount of 3, and set order does
        // not affect equality. A profile built from a plain count, 3, differs from a mask-set
        // profile.
        AudioProfile a = new AudioProfile(2, Set.of(0b1100, 0b111)), b = new AudioProfile(2, Set.of(0b111, 0b1100));
        assertEquals(3, a.maxChannelCount);
        assertTrue(a.equals(b) && a.hashCode() == b.hashCode());
        assertNotEquals(a, new AudioProfile(2, 3));
        assertEquals(new AudioProfile(2, 3), new AudioProfile(2, 3));
        PeriodId id = new PeriodId();
        // Equality covers all ten arguments; a different final number, or a second default
        // PeriodId, makes the pairs unequal.
        PositionPair p = new PositionPair(1, tl, 2, id, 3, null, 4, null, 5, 6), q = new PositionPair(1, tl, 2, id, 3, null, 4, null, 5, 6);
        assertTrue(p.equals(q) && p.hashCode() == q.hashCode());
        assertNotEquals(p, new PositionPair(1, tl, 2, id, 3, null, 4, null, 5, 7));
        assertNotEquals(p, new PositionPair(1, tl, 2, new PeriodId(), 3, null, 4, null, 5, 6));
        assertEquals(0, new CacheState(null).sparseB.size());
    }
}
