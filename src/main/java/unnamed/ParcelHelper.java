/*
 * Writes an interface into a parcel as its binder, or as a null binder when the interface is null.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public class ParcelHelper {
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
