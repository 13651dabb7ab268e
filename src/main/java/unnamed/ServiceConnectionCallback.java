/*
 * Carries one mutable ServiceConnectionManager reference and has no behavior.
 */
package unnamed;

public class ServiceConnectionCallback {
    public ServiceConnectionManager manager;
}
