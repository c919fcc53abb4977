/*
 * Rebuilds a zzy from a safe-parcel: the object header gives the end position, fields are read one
 * header at a time up to that point, and only field id 1, a Credential, is kept.
 */
package app.credentials.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zzy;

import app.safeparcel.SafeParcelReader;

public final class CredentialAltResponseCreator implements Parcelable.Creator<zzy> {
    @Override // android.os.Parcelable.Creator
    public final zzy createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Credential credential = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Unknown field ids are skipped by their size; if field 1 repeats, the last one read
            // wins, and if it is absent the credential stays null.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                credential = (Credential) SafeParcelReader.createParcelable(parcel, header, Credential.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzy(credential);
    }

    @Override // android.os.Parcelable.Creator
    public final zzy[] newArray(int size) {
        return new zzy[size];
    }
}
