/*
 * Rebuilds a string pair from a parcel: it checks the header magic, reads the body length, then
 * reads id and string pairs until the body ends.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Reads back what ParcelWriter wrote. Only kind 6 (ParcelableStringPair, fields 1 and 2) is made.
public final class MultiParcelableCreator implements Parcelable.Creator {
    public MultiParcelableCreator(byte kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (parcel.readInt() != 20293) {
            throw new IllegalArgumentException("Not a ParcelableStringPair");
        }
        // The length counts bytes after itself, so a length of 40 read when the position is 8 ends
        // the body at 48.
        int end = parcel.readInt() + parcel.dataPosition();
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            String value = parcel.readString();
            // Unknown ids are read and dropped; a missing id leaves its string null, and a
            // repeated id keeps the last value.
            if (id == 1) {
                first = value;
            } else if (id == 2) {
                second = value;
            }
        }
        return new ParcelableStringPair(first, second);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableStringPair[size];
    }
}
