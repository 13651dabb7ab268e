// Stands in for Google Play services' query-info generator: it answers each request with query info
// made from what the request carries (its ad format and request time).
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;

import org.json.JSONObject;

public class QueryInfoGenerator {
    public void generateQueryInfo(WrappedObject context, QueryInfoRequest request, QueryInfoListener listener)
            throws RemoteException {
        HashMap info = new HashMap();
        info.put("format", request.format);
        info.put("request_time", request.parcel.requestTimeMillis);
        listener.onSuccess(new JSONObject(info).toString());
    }
}
