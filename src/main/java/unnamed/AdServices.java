/*
 * One shared instance, reachable as both instance and INSTANCE, whose timer is TimeSource.DEFAULT.
 */
package unnamed;

public class AdServices {
    public static final AdServices instance = new AdServices(), INSTANCE = instance;
    public final TimeSource timer = TimeSource.DEFAULT;
}
