package unnamed;

import android.view.Choreographer;

// Samples vsync: DispatchTask 15 asks for the next one, whose frame time lands in vsyncTimeNanos.
public class VsyncTask implements Choreographer.VsyncCallback {
    public Choreographer choreographer;
    public volatile long vsyncTimeNanos;

    @Override
    public void onVsync(Choreographer.FrameData data) {
        vsyncTimeNanos = data.getFrameTimeNanos();
    }
}
