package com.teldadex.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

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
 * (member number and password typed into the fields their hints name, the login button tapped), and a
 * wait that runs the main looper while the network answers on its own threads.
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
        typeLogin(login, String.valueOf(member.id), member.password);
        login.findViewById(R.id.login_btn).performClick();
        // The login screen closes once the app holds the session the server made.
        await("login of " + member.id,
                () -> StubServer.ensureStarted().state.sessions.containsValue(member.id) && login.isFinishing());
        return member;
    }

    /** Types the login name and password into the login screen's two fields, found by the hints they show. */
    public static void typeLogin(Activity login, String loginName, String password) {
        View screen = login.getWindow().getDecorView();
        for (String[] entry : new String[][]{{login.getString(R.string.login_tc_no_or_ykn_title), loginName},
                {login.getString(R.string.sifre), password}}) {
            EditText field = field(screen, entry[0]);
            assertTrue("no field shows the hint " + entry[0], field != null);
            field.setText(entry[1]);
        }
    }

    /** The shown input field under root that shows this hint (its own, or its TextInputLayout's), or null. */
    public static EditText field(View root, String hint) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof EditText) {
            CharSequence shown = ((EditText) root).getHint();
            for (ViewParent p = root.getParent(); p instanceof View; p = p.getParent()) {
                if (p instanceof TextInputLayout && ((TextInputLayout) p).getHint() != null) {
                    shown = ((TextInputLayout) p).getHint();
                    break;
                }
            }
            return shown != null && hint.contentEquals(shown) ? (EditText) root : null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = field(((ViewGroup) root).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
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
