package com.teldadex.bridator.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldadex.bridator.BridaTorActivity;
import com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationDialog;
import com.teldadex.bulletin.data.model.TjkHorse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.di2.AppComponent;
import com.teldadex.api.core.managers.LoginType;
import dagger.hilt.EntryPoints;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.Member;
import stubs.server.StubServer;

/**
 * The bulletin jobs from the main screen (BridaTorActivity opened on its bulletin tab by the
 * bulletin's link path, as the app's bulletin shortcut and links open it) against stubs/server:
 * İstanbul (Veliefendi) and Ankara (75. Yıl) race today.
 */
@RunWith(RobolectricTestRunner.class)
public class BulletinJobsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    /** A device starts the manifest's content providers with the app; Robolectric leaves them to the test. */
    @org.junit.Before
    public void startProviders() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.teldadex.com.squareup.picasso");
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        if (what.equals("x")) end = System.currentTimeMillis() + 3000;
        while (!condition.getAsBoolean()) {
            if (what.equals("x") && System.currentTimeMillis() >= end) break;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, null);
        return out;
    }

    /** Collects the shown texts; with a wanted prefix, returns the first view that shows it. */
    private static View collect(View view, List<String> out, String wanted) {
        if (!view.isShown()) return null;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            out.add(text);
            if (wanted != null && text.startsWith(wanted)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = collect(((ViewGroup) view).getChildAt(i), out, wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the shown text the way a finger does, a second after the last step (the app drops
     * repeated taps within its double-tap window): the nearest clickable view around it takes it.
     */
    private static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View view = collect(root, new ArrayList<>(), text);
        assertTrue("no \"" + text + "\" in " + texts(root), view != null);
        while (!view.isClickable() && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static BridaTorActivity mainScreen(String urlPath) {
        return Robolectric.buildActivity(BridaTorActivity.class, new Intent(RuntimeEnvironment.getApplication(), BridaTorActivity.class)
                .putExtra("url_path", urlPath)).setup().get();
    }

    private static BulletinViewModel bulletinOf(BridaTorActivity activity) {
        return ((HRBulletinFragment) activity.getSupportFragmentManager().findFragmentById(com.teldadex.R.id.fragment_container))
                .getBulletinViewModel().getRepository();
    }

    @Test
    public void theBulletinShowsTheDaysHippodromesAndRacesAndTheCouponTakesAPickedRunner() throws Exception {
        BridaTorActivity activity = mainScreen("tjk-at-yarisi-bulteni");
        View root = activity.getWindow().getDecorView();
        await("İstanbul's races", () -> texts(root).contains("4. Koşu"));
        BulletinViewModel bulletin = bulletinOf(activity);

        tap(root, "75. Yıl");
        await("Ankara's races", () -> texts(root).contains("3. Koşu"));
        assertEquals(Integer.valueOf(2102), bulletin.getSelections().getTalmetraId());

        tap(root, "4. Koşu");
        await("race 4", () -> bulletin.getCurrentRace() != null && bulletin.getCurrentRace().getNumber() == 4);
        TjkHorse runner = bulletin.getCurrentRaceHorses().get(0);
        tap(root, runner.getName());
        await("the pick", () -> !bulletin.getSelectedHorses().isEmpty());
        assertEquals(runner.getNumber(), bulletin.getSelectedHorses().get(0).getNumber());
        System.out.println("TEXTS " + texts(root));
    }

    private static final java.util.concurrent.atomic.AtomicInteger ids = new java.util.concurrent.atomic.AtomicInteger(560_000);

    /** A member with this balance, logged in through the app's login manager as the login screen does. */
    private static Member loggedIn(double balance) throws Exception {
        Member member = new Member();
        member.id = ids.incrementAndGet();
        member.tcNo = "1" + member.id + "0001";
        member.password = "Gizli123";
        member.name = "Ayşe";
        member.surname = "Yılmaz";
        member.balance = balance;
        StubServer.ensureStarted().state.members.put(member.id, member);
        boolean[] done = {false};
        EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent.class).getLoginRepository()
                .login(String.valueOf(member.id), member.password, LoginType.AUTO_LOGIN, null, null,
                        m -> { done[0] = true; return kotlin.Unit.INSTANCE; }, e -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        await("login", () -> done[0]);
        return member;
    }

    /** The shown bulletin's picks go to the basket; its play button opens the confirmation. */
    private static androidx.fragment.app.DialogFragment confirmation(BridaTorActivity activity, View root) throws Exception {
        await("İstanbul's races", () -> texts(root).contains("4. Koşu"));
        BulletinViewModel bulletin = bulletinOf(activity);
        tap(root, bulletin.getCurrentRaceHorses().get(0).getName());
        await("the pick", () -> !bulletin.getSelectedHorses().isEmpty());
        tap(root, "Hemen oyna");
        androidx.fragment.app.FragmentManager pages = activity.getSupportFragmentManager().findFragmentById(com.teldadex.R.id.fragment_container).getChildFragmentManager();
        await("the confirmation", () -> pages.findFragmentByTag(BasketConfirmationDialog.class.getName()) != null);
        return (androidx.fragment.app.DialogFragment) pages.findFragmentByTag(BasketConfirmationDialog.class.getName());
    }

    @Test
    public void aPlayedCouponTakesTheStakeFromTheBalance() throws Exception {
        Member member = loggedIn(100);
        BridaTorActivity activity = mainScreen("tjk-at-yarisi-bulteni");
        View root = activity.getWindow().getDecorView();
        androidx.fragment.app.DialogFragment confirmation = confirmation(activity, root);
        View dialog = confirmation.getDialog().getWindow().getDecorView();
        await("the balance", () -> texts(dialog).contains("Tl value 100,00"));

        tap(dialog, "Onayla");
        List<stubs.server.Coupon> played = new ArrayList<>();
        await("the played coupon", () -> {
            played.clear();
            StubServer.ensureStarted().state.coupons.values().stream().filter(c -> c.memberId == member.id).forEach(played::add);
            return !played.isEmpty();
        });
        assertEquals(1, played.size());
        assertEquals(2101, played.get(0).programId);
        assertEquals(4, played.get(0).raceNo);
        assertEquals(99.0, member.balance, 0.001);
    }

    @Test
    public void aNamedSavedCouponIsKeptWithoutTakingTheBalance() throws Exception {
        Member member = loggedIn(100);
        BridaTorActivity activity = mainScreen("tjk-at-yarisi-bulteni");
        View root = activity.getWindow().getDecorView();
        await("İstanbul's races", () -> texts(root).contains("4. Koşu"));
        BulletinViewModel bulletin = bulletinOf(activity);
        tap(root, bulletin.getCurrentRaceHorses().get(0).getName());
        await("the pick", () -> !bulletin.getSelectedHorses().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        root.findViewById(com.teldadex.R.id.hrBasketSave).performClick();
        androidx.fragment.app.FragmentManager pages = activity.getSupportFragmentManager().findFragmentById(com.teldadex.R.id.fragment_container).getChildFragmentManager();
        await("the name dialog", () -> pages.findFragmentByTag(com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment.Companion.getTag()) != null);
        View dialog = ((androidx.fragment.app.DialogFragment) pages.findFragmentByTag(com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment.Companion.getTag())).getDialog().getWindow().getDecorView();
        System.out.println("SAVE " + texts(dialog));
        ((TextView) dialog.findViewById(com.teldadex.R.id.et_coupon_name)).setText("Pazar kuponu");
        dialog.findViewById(com.teldadex.R.id.btn_yellow).performClick();
        List<stubs.server.Coupon> saved = new ArrayList<>();
        await("the saved coupon", () -> {
            saved.clear();
            StubServer.ensureStarted().state.coupons.values().stream().filter(c -> c.memberId == member.id).forEach(saved::add);
            return !saved.isEmpty();
        });
        assertEquals("Pazar kuponu", saved.get(0).name);
        assertEquals(stubs.server.Coupon.Kind.SAVED, saved.get(0).kind);
        assertEquals(100.0, member.balance, 0.001);
    }

    @Test
    public void theCommentsTabShowsTheEditorsCommentsOnTheShownRace() throws Exception {
        BridaTorActivity activity = mainScreen("tjk-at-yarisi-bulteni");
        View root = activity.getWindow().getDecorView();
        await("İstanbul's races", () -> texts(root).contains("4. Koşu"));
        tap(root, "Yorumlar");
        await("race 4's comments", () -> texts(root).contains("3 numara son koşusunda iyi bitirdi; 4 sürprize açık."));
        assertTrue(texts(root).containsAll(List.of("Selin Ova", "Kaan Derin")));

        tap(root, "5. Koşu");
        await("race 5's comments", () -> texts(root).contains("1 numara son koşusunda iyi bitirdi; 5 sürprize açık."));
    }
}
