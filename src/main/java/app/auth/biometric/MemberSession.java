/*
 * Keeps the signed-in MemberModel in memory and records the last member's id as a string under
 * "last_user" in SecurePreferences. setMember stores the new member, carries over the old token
 * when the new one has none, and raises userChanged when the stored id is non-zero and differs.
 * logout clears the member, the flag and the stored id, then removes all WebView cookies. A
 * session counts as logged in only while the member has a non-empty token.
 */
package app.auth.biometric;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import app.defaults.StringUtils;
import com.teldadex.api.core.utils.SecurePreferences;
import com.teldadex.api.features.member.model.MemberModel;

public class MemberSession {
    private final SecurePreferences pref;
    private final Context context;
    /**
     * Once setMember sets this to true, it stays true; only logout resets it to false.
     */
    public boolean userChanged;
    private MemberModel member;
    private boolean pending = false;

    public MemberSession(Context context, SecurePreferences securePreferences) {
        this.pref = securePreferences;
        this.context = context;
    }

    private void clearCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void logout() {
        member = null;
        userChanged = false;
        pref.putString2("last_user", "");
        clearCookies();
    }

    public void clearMember() {
        member = null;
    }


    public String getName() {
        if (member != null)
            return member.getEncryptedId();
        else
            return "";
    }

    /** The member's encrypted id under the showcase list's name (getName's value). */
    public String currentMemberId() {
        return getName();
    }

    public MemberModel getMember() {
        return member;
    }

    /** The member under the name the refer-a-friend screen reads. */
    public MemberModel getInfo() {
        return member;
    }

    public int getLastUserId() {
        int lastUserId = 0;
        try {
            // A missing key yields "0". An empty string, which logout writes, also ends as 0, and
            // so does unparsable text, because the exception is swallowed.
            String lastUser = this.pref.getString2("last_user", "0");
            if (TextUtils.isEmpty(lastUser)) {
                return 0;
            }
            lastUserId = Integer.valueOf(lastUser);

        } catch (Exception e) {
        }
        return lastUserId;
    }

    public String getToken() {
        if (member != null && member.getToken() != null) {
            return member.getToken();
        } else {
            return "";
        }
    }

    public Boolean isLoggedIn() {
        return getMember() != null
                && StringUtils.isNotEmpty(getMember().getToken());
    }

    public void setMember(MemberModel member) {
        // The old token must be read before this.member is replaced below; for example, a new
        // member whose getToken() is null inherits the previous member's token.
        String token = null;
        if (this.member != null) {
            token = this.member.getToken();
        }
        if (member != null && member.getToken() == null && token != null) {
            member.setToken(token);
        }
        // Example: stored "42" and new id 7 give userChanged true; stored "0" or "" never does.
        if (member != null && getLastUserId() != 0 && getLastUserId() != member.getId()) {
            userChanged = true;
        }
        this.member = member;
        // setMember(null) clears the member but leaves the stored id in place.
        if (member != null) {
            try {
                String memberId = String.valueOf(member.getId());
                pref.putString2("last_user", memberId);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setPreferences(boolean kvkAllowed, boolean allowContact) {
        if (member != null) {
            member.setKvkAllowed(kvkAllowed);
            member.setAllowContact(allowContact);
        }
    }

    public void setToken(String token) {
        if (member != null) {
            member.setToken(token);
        }
    }
}
