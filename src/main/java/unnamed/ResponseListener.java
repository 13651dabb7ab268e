/*
 * Receives a response's payload together with the URL it came from.
 */
package unnamed;

public interface ResponseListener {
    void onResponse(String url, ResponsePayload payload);
}
