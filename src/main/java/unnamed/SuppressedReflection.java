package unnamed;

import java.lang.reflect.Method;

public final class SuppressedReflection {
    // Throwable.addSuppressed, looked up once; null where the runtime lacks it.
    public static final Method addSuppressedMethod = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
