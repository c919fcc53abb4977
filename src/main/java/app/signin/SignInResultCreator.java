package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import dm.a_2;

import java.util.ArrayList;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.K(parcel);
        ArrayList list = null;
        String str = null;
        // Reads fields until the end position. Field 1 is the list, field 2 is the string, and
        // other ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = a_2.B(parcel);
            int fieldId = a_2.u(header);
            // A field that is missing leaves its value null. If a field repeats, its last
            // occurrence wins.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    a_2.J(parcel, header);
                } else {
                    str = a_2.o(parcel, header);
                }
            } else {
                list = a_2.q(parcel, header);
            }
        }
        a_2.t(parcel, end);
        // Either argument is null when its field was absent from the parcel.
        return new zag(list, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i whose entries are all null.
        return new zag[i];
    }
}
