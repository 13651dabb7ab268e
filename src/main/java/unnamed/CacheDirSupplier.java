/*
 * One method that returns the directory a cache lives in, as a File.
 */
package unnamed;

import java.io.File;

public interface CacheDirSupplier {
    File getVolleyCacheDir();
}
