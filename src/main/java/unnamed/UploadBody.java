/*
 * An empty class; the test passes an instance as the rest of a sized upload body.
 */
package unnamed;

public class UploadBody {
}
