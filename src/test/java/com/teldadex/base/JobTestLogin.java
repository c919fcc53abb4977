package com.teldadex.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import com.teldadex.R;
import com.teldadex.ui.taboutside.login.activities.LoginActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.Member;
import stubs.server.StubServer;

/**
 * What the job tests share: a new member on the stub server, logged in on the app's own login screen
 * (member number and password typed into the fields their hints name, the login button tapped), and a
 * wait that runs the main looper while the network answers on its own threads, and a finger's tap.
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
        tap(login.findViewById(R.id.login_btn));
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
        assertTrue("timed out waiting for " + what, waited(condition, 10_000));
    }

    /** The same wait for something that may not come: whether the condition holds within the time. */
    public static boolean waited(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return condition.getAsBoolean();
    }

    /** A user's look further down a list: half its height on, or back to its top at its end. */
    public static void scrollOn(androidx.recyclerview.widget.RecyclerView list) {
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
        } else {
            list.scrollToPosition(0);
        }
    }

    /**
     * Taps the view as a finger does: once it shows, scrolled into view where its screen scrolls, a touch
     * down and up at the middle of the part of it that shows, through its window. Whatever lies on top
     * there (another view, or a control inside this one) takes the touch, and the tap fails naming it; so
     * does a view off the screen. The touch may go on to a parent of the view that takes it.
     */
    public static void tap(View view) {
        await(name(view) + " to show", view::isShown);
        // Scrolled into view, it shows once the screen settles (a page or sheet sliding in): up to 2 s of the clock.
        Rect shown = new Rect();
        for (int ms = 0; ms <= 2000; ms += 50) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getGlobalVisibleRect(shown) && !shown.isEmpty()) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // A device's frame moves the scrolls that run on draws (a pager's page change); Robolectric draws none.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                ((View) parent).computeScroll();
            }
        }
        View root = view.getRootView(), taker = root;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name(view) + " is not on the screen: its " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]
                + " in a " + root.getWidth() + "x" + root.getHeight() + " window", view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        boolean onView = true;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, shown.exactCenterX(), shown.exactCenterY(), 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            root.dispatchTouchEvent(event);
            event.recycle();
            // The view that took the down: each group on the way keeps the child it passed the touch to, until the up.
            for (Object target; action == MotionEvent.ACTION_DOWN && taker instanceof ViewGroup
                    && (target = ReflectionHelpers.getField(taker, "mFirstTouchTarget")) != null; ) {
                taker = ReflectionHelpers.getField(target, "child");
                onView = within(view, taker);
            }
        }
        assertTrue(name(taker) + " lies on top of " + name(view) + " at " + shown.centerX() + "," + shown.centerY()
                + " and took the touch", onView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean within(View view, View group) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == group) {
                return true;
            }
        }
        return false;
    }

    /** The view's class, id and text (or description), as a failure names it. */
    private static String name(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id of the code's own
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        return view.getClass().getSimpleName() + id + (text == null || text.length() == 0 ? "" : " \"" + text + "\"");
    }
}
