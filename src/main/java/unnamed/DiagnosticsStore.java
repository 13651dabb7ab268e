package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The diagnostics file, one JSON report a line; callers lock on the store around read and write. */
public final class DiagnosticsStore {
    public final File file;

    public DiagnosticsStore(File file, byte kind) {
        this.file = file;
    }

    /** The stored lines, oldest first; an absent or unreadable file reads as empty. */
    public ArrayList read() {
        try {
            return new ArrayList<>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    public void write(ArrayList lines) {
        try {
            Files.write(file.toPath(), (Iterable<String>) lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w("Diagnostics", "write failed", e);
        }
    }
}
