/*
 * Rebuilds a GoogleMapOptions from a parcel. It reads tagged fields until the end position
 * returned by SafeParcelReader.p and keeps each value in a local. It then copies every local onto
 * a fresh options object. Fields may arrive in any order, and any may be absent, in which case its
 * local default is used. newArray supplies the typed array that Parcelable.Creator requires.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.s_2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        // Each byte starts at -1, the value kept when its field id never appears in the parcel.
        // Every one of them reaches the options through s_2.I0.
        byte byteField2 = -1, byteField3 = -1, byteField6 = -1, byteField7 = -1, byteField8 = -1, byteField9 = -1,
                byteField10 = -1, byteField11 = -1, byteField12 = -1, byteField14 = -1, byteField15 = -1;
        byte byteField19 = -1;
        // intField4 stays 0, and the object locals below stay null, when their ids are missing.
        int intField4 = 0;
        Integer integerField20 = null;
        CameraPosition position = null;
        Float floatField16 = null;
        Float floatField17 = null;
        LatLngBounds bounds = null;
        String stringField21 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, so a header of 0x00050005
            // lands in case 5.
            switch ((char) header) {
                case 2:
                    byteField2 = SafeParcelReader.h(parcel, header);
                    break;
                case 3:
                    byteField3 = SafeParcelReader.h(parcel, header);
                    break;
                case 4:
                    intField4 = SafeParcelReader.l(parcel, header);
                    break;
                case 5:
                    // The nested object is built through the CameraPosition creator. Case 18 does
                    // the same with the LatLngBounds creator.
                    position = SafeParcelReader.b(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    byteField6 = SafeParcelReader.h(parcel, header);
                    break;
                case 7:
                    byteField7 = SafeParcelReader.h(parcel, header);
                    break;
                case 8:
                    byteField8 = SafeParcelReader.h(parcel, header);
                    break;
                case 9:
                    byteField9 = SafeParcelReader.h(parcel, header);
                    break;
                case 10:
                    byteField10 = SafeParcelReader.h(parcel, header);
                    break;
                case 11:
                    byteField11 = SafeParcelReader.h(parcel, header);
                    break;
                case 12:
                    byteField12 = SafeParcelReader.h(parcel, header);
                    break;
                case 14:
                    byteField14 = SafeParcelReader.h(parcel, header);
                    break;
                case 15:
                    byteField15 = SafeParcelReader.h(parcel, header);
                    break;
                case 16:
                    floatField16 = SafeParcelReader.j(parcel, header);
                    break;
                case 17:
                    floatField17 = SafeParcelReader.j(parcel, header);
                    break;
                case 18:
                    bounds = SafeParcelReader.b(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    byteField19 = SafeParcelReader.h(parcel, header);
                    break;
                case 20:
                    // optional Integer: a size of 0 means null
                    int n = SafeParcelReader.n(parcel, header);
                    if (n == 0) {
                        integerField20 = null;
                    } else {
                        // A non-zero size means the int value follows, read directly with readInt.
                        SafeParcelReader.q(parcel, n);
                        integerField20 = parcel.readInt();
                    }
                    break;
                case 21:
                    stringField21 = SafeParcelReader.c(parcel, header);
                    break;
                // Ids with no case, such as 13 or any above 21, come here, and their values are
                // never stored in a local.
                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        SafeParcelReader.f(parcel, end);
        // The constructor's values for c, C, D, E, K and M are first replaced with -1 and nulls.
        // All of them are then overwritten from the locals below.
        GoogleMapOptions opts = new GoogleMapOptions(0);
        opts.c = -1;
        opts.C = null;
        opts.D = null;
        opts.E = null;
        opts.K = null;
        opts.M = null;
        opts.a = s_2.I0(byteField2);
        opts.b = s_2.I0(byteField3);
        // Field 4 alone decides c, so a parcel without it yields 0, not the -1 set just above.
        opts.c = intField4;
        opts.d = position;
        opts.e = s_2.I0(byteField6);
        opts.f = s_2.I0(byteField7);
        opts.g = s_2.I0(byteField8);
        opts.h = s_2.I0(byteField9);
        opts.i = s_2.I0(byteField10);
        opts.j = s_2.I0(byteField11);
        // Ids 12, 14 and 15 land in x, y and A. Id 13 has no target.
        opts.x = s_2.I0(byteField12);
        opts.y = s_2.I0(byteField14);
        opts.A = s_2.I0(byteField15);
        opts.C = floatField16;
        opts.D = floatField17;
        opts.E = bounds;
        opts.I = s_2.I0(byteField19);
        opts.K = integerField20;
        opts.M = stringField21;
        return opts;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given size, typed to GoogleMapOptions, for callers to fill with
        // unparcelled options.
        return new GoogleMapOptions[size];
    }
}
