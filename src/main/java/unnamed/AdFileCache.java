package unnamed;

import java.io.File;
import java.util.HashSet;

// A file of the ad cache being written; ACTIVE_FILES (under LOCK) keeps two writers off one path.
public class AdFileCache {
    public static final Object LOCK = new Object();
    public static final HashSet<String> ACTIVE_FILES = new HashSet<>();
    final File file;
    public final Events events;

    public AdFileCache(File file, Events events) {
        this.file = file;
        this.events = events;
    }

    public File getFile() {
        return file;
    }

    public interface Events {
        void emit(Object event);
    }
}
