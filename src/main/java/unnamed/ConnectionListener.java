/*
 * Callbacks for a connection being made or suspended with a cause code, plus writeParcel.
 */
package unnamed;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);

    void writeParcel();
}
