package unnamed;

import java.util.ArrayList;
import java.util.List;

// A parsed cue: id (null when absent), times in microseconds, the settings text, its text and
// the styles that apply to all of it.
public class CueInfo {
    public String id;
    public long startTimeUs;
    public long endTimeUs;
    public String settings;
    public String text;
    public final List styles = new ArrayList();
}
