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
        switch (kind) {
            case 0:
                MetricsData batch;
                synchronized (reporter.queueLock) {
                    reporter.flushScheduled = false;
                    if (reporter.entries.isEmpty()) {
                        return;
                    }
                    reporter.batchBuilder.ensureMutable();
                    ((MetricsData) reporter.batchBuilder.instance).entries.addAll(reporter.entries);
                    reporter.entries.clear();
                    batch = (MetricsData) reporter.batchBuilder.build();
                }
                reporter.send(batch);
                return;
            default:
                reporter.flush();
        }
    }
}
