package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One member account kept by the stub server (see MemberEndpoints). */
public final class Member {
    public int id;
    public String tcNo;
    public String email;
    public String mobilePhone;
    public String password;
    public String name;
    public String surname;
    public String birthDate;
    public Integer nationalityId;
    public int professionId;
    public boolean active = true;
    public boolean phoneVerified;
    public boolean emailVerified;
    /** Contact checks ("1" phone, "2" e-mail) the member closed without verifying; the server asks no more about them. */
    public final java.util.Set<String> closedContactChecks = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public boolean kvkAllowed;
    public boolean contactAllowed;
    public boolean hideBalance;
    public double balance;
    public int acceptedContractId;
    public int securityQuestionId;
    public String securityAnswer;
    /** True while the member's request to close the account runs; a login asks the member whether to stop it. */
    public boolean cancellationRequested;
    /** When the member signed up: when the stub made the account. */
    public String registerDate = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"));
    /** True once a sign-up through a friend's link (bft) came with this member's T.C. number; the home tells the member. */
    public boolean broughtByFriendLink;
    /** False for an account that must set a new password at its next login. */
    public boolean passwordChanged = true;
    /** Logins made with this account, newest last: each holds the fields of the app's LoginInfoModel. */
    public final List<Map<String, Object>> logins = new ArrayList<>();

    public String encryptedId() {
        return Integer.toHexString(id * 7919);
    }
}
