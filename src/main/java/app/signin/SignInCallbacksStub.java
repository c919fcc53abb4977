package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import tm.b_2;
import tm.c_2;

public abstract class SignInCallbacksStub extends b_2 implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The interface descriptor string is handed to the base class.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean A1(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 3, 4, 6, 7 and 9 read their arguments and drop them. Only code 8 reaches
        // onSignInResult.
        switch (i) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult) c_2.a(parcel, ConnectionResult.CREATOR);
                zaa zaaResult = (zaa) c_2.a(parcel, zaa.CREATOR);
                c_2.b(parcel);
                break;
            case 4:
                Status status = (Status) c_2.a(parcel, Status.CREATOR);
                c_2.b(parcel);
                break;
            case 5:
            // Code 5 and any unknown code return false without writing a reply.
            default:
                return false;
            case 6:
                Status status2 = (Status) c_2.a(parcel, Status.CREATOR);
                c_2.b(parcel);
                break;
            case 7:
                Status status3 = (Status) c_2.a(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) c_2.a(parcel, GoogleSignInAccount.CREATOR);
                c_2.b(parcel);
                break;
            case 8:
                zak zakResult = (zak) c_2.a(parcel, zak.CREATOR);
                c_2.b(parcel);
                // The parcel is fully read before the callback runs.
                onSignInResult(zakResult);
                break;
            case 9:
                zag zagResult = (zag) c_2.a(parcel, zag.CREATOR);
                c_2.b(parcel);
                break;
        }
        // Every handled code writes a no-exception reply, even when its arguments were dropped.
        parcel2.writeNoException();
        return true;
    }
}
