/*
 * The link to the Clearcut service: a connected flag and the service handle.
 */
package unnamed;

public class ClearcutConnection {
    public boolean connected;
    public ClearcutService service;
}
