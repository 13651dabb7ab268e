/*
 * Robolectric tests of diagnostic reports. Each connection attempt reported through FailureHelper
 * becomes one JSON line in the store. BackgroundTask kind 1 measures speed against the local web
 * stub and posts the stored lines. setUp points both URLs at a fresh WebServices stub and tearDown
 * stops it; prefs is the diagnostics preference file, where enabled is switched.
 */
package app.flux.freedoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.WebServices;
import unnamed.AppConfig;
import unnamed.BackgroundTask;
import unnamed.ConnectionInfo;
import unnamed.DiagnosticsStore;
import unnamed.FailureHelper;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    private WebServices web;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        web = new WebServices();
        // The bytes query sets how much the speed download returns; 300000 is enough for a speed
        // line, while the 100000 used in rules is not.
        AppConfig.speedUrl = web.url("/__down?bytes=300000");
        AppConfig.diagnosticsUrl = web.url("/v1/results");
        prefs = FreeDoorApp.diagnostics.getDiagnosticsPrefs();
    }

    @After
    public void tearDown() {
        web.server.stop(0);
    }

    /**
     * Only the result differs between calls, so the two reports share every other field.
     */
    private static void report(String result) {
        FailureHelper.reportConnectionInfo(new ConnectionInfo(result, "srv1", "signed", 850, "wifi", "", "DE",
                1_700_000_000L, "CONNECTED", 3320, "Berlin", "home-wifi"));
    }

    private static List<String> lines() {
        return ((DiagnosticsStore) FreeDoorApp.diagnostics.secondary).read();
    }

    /** A6: two attempts become two lines; the thread records a speed line and uploads, once. */
    @Test
    public void recordsMeasuresAndUploads() throws Exception {
        report("ok");
        report("login_rejected");
        List<String> lines = lines();
        assertEquals(2, lines.size());
        JSONObject ok = new JSONObject(lines.get(0)), failed = new JSONObject(lines.get(1));
        for (String key : new String[] {"server", "result", "source", "network", "country", "ms", "at", "stage", "asn", "city", "net"}) {
            assertTrue(key, ok.has(key) && !ok.getString(key).isEmpty());
        }
        assertEquals(850, ok.getLong("ms"));
        // net is eight lowercase hex digits, and it is the same for both reports, which share
        // their network details.
        assertTrue(ok.getString("net").matches("[0-9a-f]{8}"));
        assertEquals(ok.getString("net"), failed.getString("net"));
        assertEquals("ok", FreeDoorApp.lastReport.get("result"));

        // The double quote in the name passed in is gone from the posted app field.
        new BackgroundTask("Free\"Door", (byte) 1).run();
        assertEquals(1, web.posted.size());
        JSONObject body = new JSONObject(web.posted.get(0));
        assertEquals("FreeDoor", body.getString("app"));
        // Three reports: the two stored lines, then the speed line this run added.
        assertEquals(3, body.getJSONArray("reports").length());
        JSONObject speed = body.getJSONArray("reports").getJSONObject(2);
        assertEquals("speed", speed.getString("result"));
        assertTrue(speed.getLong("kbps") > 0);
        assertTrue(lines().isEmpty());

        report("ok");
        // A second run straight after posts nothing, and the new line stays stored.
        new BackgroundTask("FreeDoor", (byte) 1).run();
        assertEquals(1, web.posted.size());
        assertEquals(1, lines().size());
    }

    /** Rules: switched off nothing is written or sent; 500 lines kept; a short download records no speed; 200 a batch. */
    @Test
    public void rules() {
        prefs.edit().putBoolean("enabled", false).apply();
        report("ok");
        new BackgroundTask("FreeDoor", (byte) 1).run();
        assertTrue(lines().isEmpty());
        assertTrue(web.posted.isEmpty());
        prefs.edit().putBoolean("enabled", true).apply();

        LinkedHashMap line = new LinkedHashMap();
        // The same map is appended 501 times, with n from 0 to 500; the cap of 500 drops the
        // oldest line, so n=0 is gone and n=1 comes first.
        for (int i = 0; i < 501; i++) {
            line.put("n", i);
            FreeDoorApp.diagnostics.appendDiagnostic(line);
        }
        List<String> kept = lines();
        assertEquals(500, kept.size());
        assertEquals("{\"n\":1}", kept.get(0));

        AppConfig.speedUrl = web.url("/__down?bytes=100000");
        new BackgroundTask("FreeDoor", (byte) 1).run();
        // Splitting the posted body on {"n" gives one piece more than the number of lines in it,
        // so 200 lines went out.
        assertEquals(200, new ArrayList<>(List.of(web.posted.get(0).split("\\{\"n\""))).size() - 1);
        List<String> left = lines();
        assertEquals(300, left.size());
        // Lines n=1 to n=200 were sent, leaving 300 lines that start at n=201.
        assertEquals("{\"n\":201}", left.get(0));
        assertFalse(left.toString().contains("speed"));
    }
}
