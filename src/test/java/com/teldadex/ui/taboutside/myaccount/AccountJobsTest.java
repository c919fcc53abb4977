package com.teldadex.ui.taboutside.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldadex.R;
import com.teldadex.ui.taboutside.login.activities.LoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Member;
import stubs.server.StubServer;

/** P4's jobs, each started where the member starts it, after logging in on the app's login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private final Member member = new Member();

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    @Before
    public void logIn() {
        member.id = 800000 + (int) (Math.random() * 99999);
        member.tcNo = "1" + member.id + "0001";
        member.email = "uye" + member.id + "@ornek.com";
        member.password = "Gizli123";
        member.name = "Ayşe";
        member.surname = "Yılmaz";
        member.nationalityId = 1;
        member.balance = 250;
        StubServer.ensureStarted().state.members.put(member.id, member);
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.username_edit)).setText(String.valueOf(member.id));
        ((EditText) login.findViewById(R.id.password_edit)).setText(member.password);
        login.findViewById(R.id.login_btn).performClick();
        await(() -> StubServer.ensureStarted().state.sessions.containsValue(member.id));
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void accountHubShowsTheMember() {
        Activity hub = Robolectric.buildActivity(MyAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class)).setup().get();
        await(() -> text(hub, R.id.member_no_txt).equals(String.valueOf(member.id)));
        assertEquals("Ayşe", text(hub, R.id.name_txt));
    }
}
