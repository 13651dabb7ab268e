/*
 * Exposes MediaUtil's device label under the name DESCRIPTION.
 */
package unnamed;

public class Platform {
    public static final String DESCRIPTION = MediaUtil.label;
}
