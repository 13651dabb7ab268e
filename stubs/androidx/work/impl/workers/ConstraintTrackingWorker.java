package androidx.work.impl.workers;

public class ConstraintTrackingWorker { // SKELETON
}
