package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

// Looks up a method by its encrypted class and method names (DispatchTask 21); latch opens after.
public class ReflectiveMethodLoader {
    public DexSource source;
    public String encryptedClassName;
    public String encryptedMethodName;
    public Class[] parameterTypes;
    public volatile Method method;
    public final CountDownLatch latch = new CountDownLatch(1);
}
