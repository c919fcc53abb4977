/*
 * Rebuilds a zzs from a safe-parcel: the object header yields the end position, headers are read
 * in turn until it is reached, and field id 1 supplies the Credential.
 */
package app.credentials.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zzs;

import app.safeparcel.SafeParcelReader;

public final class CredentialResponseCreator implements Parcelable.Creator<zzs> {
    @Override // android.os.Parcelable.Creator
    public final zzs createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Credential credential = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Other field ids are skipped by size; a repeated field 1 overwrites the earlier
            // value, and a missing one leaves the credential null.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                credential = (Credential) SafeParcelReader.createParcelable(parcel, header, Credential.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzs(credential);
    }

    @Override // android.os.Parcelable.Creator
    public final zzs[] newArray(int size) {
        return new zzs[size];
    }
}
