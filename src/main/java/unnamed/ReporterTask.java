package unnamed;

/**
 * Kind 1 is the delayed flush report() schedules; it hands the work to the executor (flush), where
 * kind 0 takes the pending entries as one batch, so reports arriving meanwhile start the next one.
 */
public final class ReporterTask implements Runnable {
    public final ErrorReporter reporter;
    public final byte kind;

    public ReporterTask(ErrorReporter reporter, byte kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void run() {
        ErrorReporter r = reporter;
        switch (kind) {
            case 0:
                MetricsData batch;
                synchronized (r.queueLock) {
                    r.flushScheduled = false;
                    if (r.entries.isEmpty()) {
                        return;
                    }
                    r.batchBuilder.ensureMutable();
                    ((MetricsData) r.batchBuilder.instance).entries.addAll(r.entries);
                    r.entries.clear();
                    batch = (MetricsData) r.batchBuilder.build();
                }
                r.send(batch);
                return;
            default:
                r.flush();
        }
    }
}
