package unnamed;

public class TimingRecorder { // SKELETON
}
