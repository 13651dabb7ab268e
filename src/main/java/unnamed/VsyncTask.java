package unnamed;

import android.view.Choreographer;

// DispatchTask 15 asks choreographer for the next vsync; nothing here reads its frame time.
public class VsyncTask implements Choreographer.VsyncCallback {
    public Choreographer choreographer;

    @Override
    public void onVsync(Choreographer.FrameData data) {
    }
}
