/*
 * Tests a WebVTT parser reached through DataHolder, under Robolectric so android.graphics.Color
 * works. Each case passes a vtt text to parse and checks the one ObjectTriple the parser emits:
 * the cue list (first), each cue's start and end in microseconds (second), the same times sorted
 * (third), and the CssStyle objects from STYLE blocks that each cue matches.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Color;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebVttTest {
    // Parses vtt placed between a prefix and a trailing cue that lie outside the given region.
    static ObjectTriple parse(String vtt) {
        // The 3-byte "xyz" prefix and the trailing cue at 9 s lie outside offset 3 and the given
        // length, so the cue counts also show the parser stays inside that region; the length is
        // the UTF-8 byte count.
        byte[] b = ("xyz" + vtt + "\n\n00:09.000 --> 00:10.000\nZ\n").getBytes(StandardCharsets.UTF_8);
        // A one-element array lets the lambda store the result; if the callback never fires, parse
        // returns null.
        ObjectTriple[] out = new ObjectTriple[1];
        new DataHolder((byte) 0).parse(b, 3, vtt.getBytes(StandardCharsets.UTF_8).length, s -> out[0] = s);
        return out[0];
    }

    @Test
    public void c1ParsesStyleBlockAndCues() {
        ObjectTriple t = parse("WEBVTT - x\nKind: captions\n\nNOTE a\nnote\n\nSTYLE\n"
                + "::cue { color: rgba(0,0,255,0.5); /* c */ font-size: 50%; text-decoration: underline }\n"
                + "::cue(#a) { background-color: #ff000080; font-family: Serif; font-weight: bold;"
                + " font-style: italic; ruby-position: under; text-combine-upright: digits 2 }\n\n"
                + "a\n00:00:01.000 --> 00:02.500 align:start\nHi\nthere\n\n00:03.000 --> 00:00:00.500\nBye\n");
        List<CueInfo> cues = (List<CueInfo>) t.first;
        assertEquals(2, cues.size());
        CueInfo a = cues.get(0), b = cues.get(1);
        assertTrue("a".equals(a.id) && b.id == null);
        assertEquals("align:start", a.settings);
        assertEquals("Hi\nthere", a.text);
        assertEquals("Bye", b.text);
        // Start then end per cue: 00:00:01.000 gives 1000000 and 00:02.500 gives 2500000; the
        // second cue's 0.5 s end stays 500000 though it lies before its start.
        assertArrayEquals(new long[] {1000000, 2500000, 3000000, 500000}, (long[]) t.second);
        assertArrayEquals(new long[] {500000, 1000000, 2500000, 3000000}, (long[]) t.third);
        assertEquals(2, a.styles.size());
        assertEquals(1, b.styles.size());
        // The ::cue rule reaches both cues as one shared object, and ::cue(#a) reaches only the
        // cue with id "a"; styles keep the order of their rules in the block.
        CssStyle all = (CssStyle) b.styles.get(0), id = (CssStyle) a.styles.get(1);
        assertSame(all, a.styles.get(0));
        // Alpha 0.5 times 255 is 127.5, which the test expects as 128.
        assertEquals(Color.argb(128, 0, 0, 255), all.fontColor);
        // Unit 3 goes with a percent size; the next test shows 1 for px, 2 for em and -1 when no
        // size was read.
        assertEquals(3, all.fontSizeUnit);
        assertEquals(50f, all.fontSize, 0);
        assertEquals(1, all.underline);
        assertEquals(-1, all.bold);
        // #ff000080 is read as RRGGBBAA, so the trailing 80 becomes the top (alpha) byte of the
        // ARGB int.
        assertEquals(0x80FF0000, id.backgroundColor);
        assertEquals("serif", id.fontFamily);
        assertEquals(1, id.bold);
        assertEquals(1, id.italic);
        assertEquals(2, id.rubyPosition);
        assertTrue(id.combineUpright);
    }

    @Test
    public void c1RejectsBadHeaderAndLateStyle() {
        // With empty input there is no header line, so the message ends in "null"; the parser's
        // exception arrives wrapped, so its cause carries the text.
        for (String[] c : new String[][] {{"WEBVTX\n\n00:01.000 --> 00:02.000\nA\n", "WEBVTX"}, {"", "null"}}) {
            try {
                parse(c[0]);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("Expected WEBVTT. Got " + c[1], e.getCause().getMessage());
            }
        }
        try {
            parse("WEBVTT\n\n00:01.000 --> 00:02.000\nA\n\nSTYLE\n::cue { color: red }\n");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("A style block was found after the first cue.", e.getMessage());
        }
    }

    @Test
    public void c1SelectorDeclarationAndBlockRules() {
        // Of these rules only ::cue(#a) and ::cue reach cue a. font-size: big and the value-less
        // font-family are dropped while color: red in the same rule still counts, the ::cue after
        // the p rule gives no style, the unclosed rule gives none, and the blocks without a valid
        // timing line give no cue.
        List<CueInfo> cues = (List<CueInfo>) parse("WEBVTT\n\nSTYLE\n::cue(#a) { color: lime; font-size: 12px }\n"
                + "::cue(c#a) { font-weight: bold }\n::cue(#a.x) { font-style: italic }\n"
                + "::cue([voice=\"Bob\"]) { text-decoration: underline }\n"
                + "::cue { font-size: big; font-family; color: red }\n"
                + "::cue(#b) { font-size: 1.5em; ruby-position: over; text-combine-upright: none }\n"
                + "p { color: blue }\n::cue { color: blue }\n\nSTYLE\n::cue { color: green\n\n"
                + "a\n00:01.000 --> 00:02.000\nA\n\njunk\nmore\n\nbad\nxx --> 00:05.000\nC\n\n"
                + "b\n00:03.000 --> 00:04.000\nB\n").first;
        assertEquals(2, cues.size());
        List a = cues.get(0).styles, b = cues.get(1).styles;
        assertEquals("b", cues.get(1).id);
        assertEquals(2, a.size());
        assertEquals(2, b.size());
        CssStyle lime = (CssStyle) a.get(0), red = (CssStyle) b.get(0), idB = (CssStyle) b.get(1);
        // Here the #a rule comes first in the block, so it precedes the general rule, the reverse
        // of the previous test.
        assertSame(red, a.get(1));
        assertEquals(Color.GREEN, lime.fontColor);
        assertEquals(1, lime.fontSizeUnit);
        assertEquals(12f, lime.fontSize, 0);
        assertEquals(Color.RED, red.fontColor);
        assertEquals(-1, red.fontSizeUnit);
        assertNull(red.fontFamily);
        assertEquals(2, idB.fontSizeUnit);
        assertEquals(1.5f, idB.fontSize, 0);
        assertEquals(1, idB.rubyPosition);
        assertFalse(idB.combineUpright);
    }
}
