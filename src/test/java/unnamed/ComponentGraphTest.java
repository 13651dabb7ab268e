/*
 * Robolectric tests that build objects through the factory classes and check how the parts are
 * wired. A factory built with byte 7 gives a ConfigLoader that sends one ConfigRequest per build.
 * A builder refuses to create until both of its modules are set. A factory built with byte 12
 * returns the cached manager once one is set. A ContextFactory gives each DeviceTask its own
 * tracker, and a dispatcher's primary supplier reads the clock lazily and only once. Each test
 * wires its collaborators by hand with lambdas and field assignments.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ComponentGraphTest {
    Context ctx = RuntimeEnvironment.getApplication();

    @Test public void b12ConfigLoaderSendsOneRequestPerBuild() {
        List<ConfigRequest> sent = new ArrayList<>();
        ConfigClient client = sent::add;
        ContextModule cm = () -> ctx;
        PackageModule pm = new PackageModule();
        pm.contextModule = cm;
        RequestConfigSupplier rc = new RequestConfigSupplier();
        rc.config = new AdRequestConfig();
        rc.config.majorValue = 21;
        rc.config.minorValue = 3;
        ComponentFactory f = new ComponentFactory(cm, pm, () -> "tag", rc, () -> client, (byte) 7);
        assertTrue(f.get() instanceof ConfigLoader);
        // Enabling the config between the two builds changes the mode the second request carries.
        rc.config.enabled = true;
        f.get();
        assertEquals(2, sent.size());
        for (int i = 0; i < 2; i++) {
            ConfigRequest r = sent.get(i);
            // All fields are joined into one string, so a mismatch shows them together; the
            // expected mode is 2 - 2*i, which is 2 for the first request and 0 for the second.
            assertEquals("app.flux.freedoor|tag|21|3|" + (2 - 2 * i), r.packageName + "|" + r.tag + "|" + r.policy.majorValue + "|" + r.policy.minorValue + "|" + r.policy.mode);
        }
    }

    @Test public void b12BuildersCheckModulesKeepCachesAndTrackers() {
        ComponentBuilder b = new ComponentBuilder(new ParentComponent(), (byte) 1);
        b.store = new StoreModule();
        // Only the store module is set, so create is expected to throw until the registry module
        // is also added.
        assertThrows(IllegalStateException.class, b::create);
        b.registry = new RegistryModule();
        assertEquals(SecondaryComponent.class, b.create().getClass());
        ServerListCache cache = new ServerListCache((byte) 1);
        CacheInputs in = new CacheInputs();
        in.queueSupplier = in.agentSupplier = in.timeSupplier = () -> null;
        StoreHandle h = new StoreHandle();
        ComponentFactory cf = new ComponentFactory(cache, () -> h, in, DataSupplier.of(null), () -> null, (byte) 12);
        CacheManager m = (CacheManager) cf.get();
        assertSame(h, m.store);
        // With nothing cached, each get builds a new manager; once cache.cached is set, get
        // returns that same instance.
        assertNotSame(m, cf.get());
        cache.cached = m;
        assertSame(m, cf.get());
        RequestConfigSupplier rc = new RequestConfigSupplier();
        rc.config = new AdRequestConfig();
        ContextFactory dev = new ContextFactory(DataSupplier.of(ctx), rc, new TaskTrackerFactory());
        DeviceTask d = (DeviceTask) dev.get();
        assertSame(ctx, d.context);
        assertSame(rc.config, d.config);
        assertNotSame(d.tracker, ((DeviceTask) dev.get()).tracker);
        int[] clock = {0};
        ConfigSource cs = new ConfigSource();
        cs.executorSupplier = cs.schedulerSupplier = DataSupplier.of(null);
        // Each read of the clock supplier increments the counter, so clock[0] counts how often the
        // clock was read.
        cs.clockSupplier = () -> clock[0]++;
        cs.versionSupplier = cs.sharedConfig = cs.signalsSupplier = cs.settingsSupplier = () -> null;
        ContextSupplier p = (ContextSupplier) new TaggedDispatcher(cs, ctx, "req").primary;
        // Building the dispatcher must not read the clock, and two get calls that return the same
        // object after exactly one read show that the first result is kept.
        assertEquals(0, clock[0]);
        assertSame(p.get(), p.get());
        assertEquals(1, clock[0]);
    }
}
