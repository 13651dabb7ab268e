/*
 * An empty class; ResponseListener receives one with each response.
 */
package unnamed;

public class ResponsePayload {
}
