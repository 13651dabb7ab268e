package unnamed;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Reads one WebVTT cue: its matched timing line, then the text lines up to a blank line.
public class CueParser {
    // "00:01.000 --> 00:02.500 align:start" gives the start, the end and the settings.
    public static final Pattern cueHeaderPattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)$");

    // null when a time does not parse; its text is then read as a block of its own and dropped.
    public static CueInfo parseCue(String id, Matcher header, ByteReader input, List styles) {
        CueInfo cue = new CueInfo();
        try {
            cue.startTimeUs = parseTimeUs(header.group(1));
            cue.endTimeUs = parseTimeUs(header.group(2));
        } catch (NumberFormatException e) {
            return null;
        }
        cue.id = id;
        cue.settings = header.group(3).trim();
        StringBuilder text = new StringBuilder();
        String line;
        while (!TextUtils.isEmpty(line = input.readLine(StandardCharsets.UTF_8))) {
            text.append(text.length() > 0 ? "\n" : "").append(line.trim());
        }
        cue.text = text.toString();
        // Rules naming a tag, class or voice style spans inside the text, which keeps its markup;
        // the others apply to the whole cue.
        for (Object o : styles) {
            CssStyle s = (CssStyle) o;
            if (s.targetTag.isEmpty() && s.targetClasses.isEmpty() && s.targetVoice.isEmpty()
                    && (s.targetId.isEmpty() || s.targetId.equals(id))) {
                cue.styles.add(s);
            }
        }
        return cue;
    }

    // "01:02:03.004" or "02:03.004" in microseconds.
    static long parseTimeUs(String time) {
        String[] parts = time.split("\\.", 2);
        long seconds = 0;
        for (String field : parts[0].split(":")) {
            seconds = seconds * 60 + Long.parseLong(field);
        }
        return (seconds * 1000 + (parts.length == 2 ? Long.parseLong(parts[1]) : 0)) * 1000;
    }
}
