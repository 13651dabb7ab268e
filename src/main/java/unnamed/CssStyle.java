package unnamed;

import java.util.Set;

// One "::cue" rule: its selector parts and the declarations it set (-1: not set).
public class CssStyle {
    public String targetId;
    public String targetTag;
    public Set targetClasses;
    public String targetVoice;
    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int underline;
    public int bold;
    public int italic;
    // 1 px, 2 em, 3 %
    public int fontSizeUnit;
    public float fontSize;
    // 1 over, 2 under
    public int rubyPosition;
    public boolean combineUpright;
}
