// Stands in for WorkManager's WorkerParameters, with the roles of its input Data (getString reads a value)
// and of the default WorkerFactory (createWorker makes a worker from its class name).
package androidx.work;

import android.content.Context;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public class WorkerParameters {
    public final UUID id;
    public final Map input;
    public final Executor executor;

    public WorkerParameters(UUID id, Map input, Executor executor) {
        this.id = id;
        this.input = input;
        this.executor = executor;
    }

    public String getString(String key) {
        Object value = input.get(key);
        return value instanceof String ? (String) value : null;
    }

    // No worker (null) when the class is missing or has no (Context, WorkerParameters) constructor.
    public Worker createWorker(Context context, String className, WorkerParameters params) {
        try {
            return (Worker) Class.forName(className).getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
