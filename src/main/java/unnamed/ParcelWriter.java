package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the fields of a parcelable as id-tagged values inside a header: the header's magic, then
 * the body's length, then each field as its id and value (MultiParcelableCreator reads them back).
 */
public class ParcelWriter {
    // Returns where the length goes, for finishHeader.
    public static int beginHeader(Parcel parcel, int magic) {
        parcel.writeInt(magic);
        int position = parcel.dataPosition();
        parcel.writeInt(0);
        return position;
    }

    public static void finishHeader(Parcel parcel, int position) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(position);
        parcel.writeInt(end - position - 4);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        parcel.writeInt(id);
        parcel.writeString(value);
    }

    // As AIDL does: 0 for null, else 1 and the value.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
