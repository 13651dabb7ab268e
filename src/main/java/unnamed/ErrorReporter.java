/*
 * Queues sampled error reports with a running count per error type and schedules a single delayed
 * task to process the queue; send wraps a batch of metrics in a request carrying a fixed config
 * and posts it as protobuf bytes. Whether an instance reports at all is decided once, in the
 * constructor, from the sample rate. report takes queueLock before countLock.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorReporter implements ReportSink {
    /**
     * One config, built once with code 17, is attached to every request sent.
     */
    public static final ReportConfig defaultConfig;

    public final Context context;
    public final ExecutorService executor;
    public final Scheduler scheduler;
    public final long delayMillis;
    public final long retryMillis;
    public final long minIntervalMillis;
    public final int maxSize;
    public final double sampleRate;
    public final HttpTransport transport;
    public final String tag;
    public final String endpoint;
    public final boolean enabled;

    public final AtomicBoolean running = new AtomicBoolean(false);

    public final Object queueLock = new Object();
    public final ArrayList entries = new ArrayList<>();
    public final Object stateLock = new Object();
    /**
     * Guarded by queueLock; true once a flush task has been scheduled, so a burst of reports
     * schedules only one.
     */
    public boolean flushScheduled = false;
    public final HashMap counts = new HashMap<>();
    public final Object countLock = new Object();
    public final MetricsBuilder batchBuilder = MetricsData.newBuilder();

    static {
        MessageBuilder builder = ReportConfig.newBuilder();
        builder.ensureMutable();
        ((ReportConfig) builder.instance).setCode(17);
        defaultConfig = (ReportConfig) builder.build();
    }

    public ErrorReporter(Context context, Scheduler scheduler, ExecutorService executor, HttpTransport transport, Random random, String endpoint, long minIntervalMillis, long delayMillis, double sampleRate, String tag, int maxSize, long retryMillis) {
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.transport = transport;
        this.endpoint = endpoint;
        this.minIntervalMillis = minIntervalMillis;
        this.delayMillis = delayMillis;
        this.sampleRate = sampleRate;
        this.tag = tag;
        this.maxSize = maxSize;
        this.retryMillis = retryMillis;
        // nextDouble returns a value in [0, 1), so a rate of 0.25 enables about one instance in
        // four, 0 disables every instance and 1.0 enables every one.
        this.enabled = random.nextDouble() < sampleRate;
    }

    @Override
    public final ResultFuture flush() {
        // The flush work runs on the executor inside a future the caller can wait on;
        // Executors.callable with null makes that future's result null.
        ReporterTask task = new ReporterTask(this, (byte) 0);
        CallableFuture future = new CallableFuture(Executors.callable(task, null));
        executor.execute(future);
        return future;
    }

    public final void report(int type, long elapsedRealtime, Throwable cause, String message) {
        if (!this.enabled) {
            return;
        }
        synchronized (queueLock) {
            long count;
            // Counts how often each error type has been reported.
            synchronized (this.countLock) {
                Integer key = type;
                Long previous = (Long) counts.get(key);
                // Counts start at 1 and grow per type: the third report of type 5 stores and
                // records 3.
                count = 1L + (previous == null ? 0L : previous);
                counts.put(key, count);
            }
            entries.add(new ErrorEntry(type, elapsedRealtime, cause, message, count));
            // Only the first report while flushScheduled is false schedules the task, delayMillis
            // later.
            if (!flushScheduled) {
                flushScheduled = true;
                scheduler.schedule(new ReporterTask(this, (byte) 1), delayMillis);
            }
        }
    }

    public final void send(MetricsData metrics) {
        try {
            // The metrics go into an EventMessage, which goes into a ReportRequest alongside
            // defaultConfig; the serialized request is then posted to endpoint.
            MessageBuilder requestBuilder = ReportRequest.newBuilder();
            ReportConfig config = ErrorReporter.defaultConfig;
            requestBuilder.ensureMutable();
            ((ReportRequest) requestBuilder.instance).setConfig(config);
            MessageBuilder eventBuilder = EventMessage.newBuilder();
            eventBuilder.ensureMutable();
            ((EventMessage) eventBuilder.instance).setMetrics(metrics);
            EventMessage event = (EventMessage) eventBuilder.build();
            requestBuilder.ensureMutable();
            ((ReportRequest) requestBuilder.instance).setEvent(event);
            ProtoMessage request = (ReportRequest) requestBuilder.build();
            transport.send(endpoint, true, request.toByteArray(), "application/x-protobuf");
        } catch (RuntimeException ignored) {
            // Reporting is best effort.
        }
    }
}
