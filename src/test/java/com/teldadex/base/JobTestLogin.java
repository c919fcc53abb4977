package com.teldadex.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.teldadex.R;
import com.teldadex.ui.taboutside.login.activities.LoginActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Member;
import stubs.server.StubServer;

/**
 * What the job tests share: a new member on the stub server, logged in on the app's own login screen
 * (member number and password typed, the login button tapped), and a wait that runs the main looper
 * while the network answers on its own threads.
 */
public final class JobTestLogin {

    private static final AtomicInteger ids = new AtomicInteger(700000 + (int) (Math.random() * 90000) * 3);

    private JobTestLogin() {
    }

    /** A new member with this balance, known to the server and not logged in. */
    public static Member newMember(double balance) {
        Member member = new Member();
        member.id = ids.incrementAndGet();
        member.tcNo = "1" + member.id + "0001";
        member.email = "uye" + member.id + "@ornek.com";
        member.mobilePhone = "532" + String.format("%07d", member.id); // sign-up asks every member for one
        member.password = "Gizli123";
        member.name = "Ayşe";
        member.surname = "Yılmaz";
        member.nationalityId = 1;
        member.balance = balance;
        StubServer.ensureStarted().state.members.put(member.id, member);
        return member;
    }

    /** A new member with this balance, logged in on the login screen; returns once the app holds the session. */
    public static Member logIn(double balance) {
        Member member = newMember(balance);
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.username_edit)).setText(String.valueOf(member.id));
        ((EditText) login.findViewById(R.id.password_edit)).setText(member.password);
        login.findViewById(R.id.login_btn).performClick();
        // The login screen closes once the app holds the session the server made.
        await("login of " + member.id,
                () -> StubServer.ensureStarted().state.sessions.containsValue(member.id) && login.isFinishing());
        return member;
    }

    /** Runs the main looper (50 ms of its clock at a time) until the condition holds, for up to 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
