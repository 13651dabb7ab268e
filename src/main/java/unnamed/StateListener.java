package unnamed;

public interface StateListener
{
    void onStateChanged(final String p0, final int p1, final String p2, final boolean p3);
}
