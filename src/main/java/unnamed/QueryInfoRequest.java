package unnamed;

// What the query-info generator is asked for: an ad format and the ad request.
public final class QueryInfoRequest {
    public final String format;
    public final AdRequestParcel parcel;

    public QueryInfoRequest(String adUnitId, String format, String requestAgent, AdRequestParcel parcel) {
        this.format = format;
        this.parcel = parcel;
    }
}
