/*
 * Parcelable pair of strings written as fields 1 and 2 inside a header block; CREATOR is a
 * MultiParcelableCreator built with mode 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new MultiParcelableCreator((byte) 6);
    public final String first;
    public final String second;

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position that finishHeader needs to complete the header, so both
        // field writes must stay between these two calls.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
