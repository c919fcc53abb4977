package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

/**
 * Receives sign-in callbacks over a binder and routes them by transaction code. The constructor
 * passes the ISignInCallbacks interface name to zab. Codes 3, 4, 6, 7 and 9 read their parcelables
 * from the data parcel and are acknowledged. Only code 8 reaches onSignInResult.
 */
public abstract class SignInCallbacksStub extends zab implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean zaa(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 5 and any unknown code return false without writing a reply; every handled code
        // falls through to writeNoException and returns true.
        switch (i) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult) zac.zaa(parcel, ConnectionResult.CREATOR);
                zaa zaaResult = (zaa) zac.zaa(parcel, zaa.CREATOR);
                zac.zab(parcel);
                break;
            case 4:
                Status status = (Status) zac.zaa(parcel, Status.CREATOR);
                zac.zab(parcel);
                break;
            case 5:
            default:
                return false;
            case 6:
                Status status2 = (Status) zac.zaa(parcel, Status.CREATOR);
                zac.zab(parcel);
                break;
            case 7:
                Status status3 = (Status) zac.zaa(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zac.zaa(parcel, GoogleSignInAccount.CREATOR);
                zac.zab(parcel);
                break;
            case 8:
                // The zak is read before the callback runs; if onSignInResult throws, the
                // exception propagates and writeNoException is skipped.
                zak zakResult = (zak) zac.zaa(parcel, zak.CREATOR);
                zac.zab(parcel);
                onSignInResult(zakResult);
                break;
            case 9:
                zag zagResult = (zag) zac.zaa(parcel, zag.CREATOR);
                zac.zab(parcel);
                break;
        }
        parcel2.writeNoException();
        return true;
    }
}
