/*
 * Robolectric tests that drive the app's main activity through its bulletin, basket, confirmation
 * and save dialogs, then check both what the screen shows and what the stub server recorded in its
 * state, such as coupons and member balances. Small helpers find views by the text they show in
 * the visible view tree, tap them after one second of simulated time, and poll for each expected
 * outcome through JobTestLogin's wait before draining the main looper. Tests that play, reserve or
 * save a coupon log a member in before opening the main screen, because the server books the
 * coupon to that member and the checks filter coupons by the member's id. Server data the screens
 * should mirror is read from the server's state or fetched over HTTP from its endpoints, and
 * another member's play is posted the same way.
 */
package com.teldadex.bridator.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.teldadex.R;
import com.teldadex.base.JobTestLogin;
import com.teldadex.bridator.BridaTorActivity;
import com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationDialog;
import com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment;
import com.teldadex.bulletin.data.model.TjkHorse;
import com.teldadex.bulletin.data.model.TjkBets;
import com.teldadex.bulletin.data.model.SelectionGroup;
import com.teldadex.bulletin.data.model.TjkOddCombination;
import com.teldadex.common.enums.BetType2;
import app.bulletin.util.HorseUiMapper;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubs.server.Coupon;
import stubs.server.LiveOddsSocket;
import stubs.server.Member;
import stubs.server.StubServer;

/**
 * The bulletin jobs from the app's main screen (BridaTorActivity, on its home tab) against
 * stubs/server, where İstanbul (Veliefendi), Ankara (75. Yıl) and Adana (Yeşiloba) race today: the bulletin tab,
 * picking runners, playing and saving the coupon from the basket, the race comments page, and the
 * fixed-odds bulletin's odds that other members' plays move over the live feed.
 */
@RunWith(RobolectricTestRunner.class)
public class BulletinJobsTest {

    /**
     * Source of ids for the extra members that anotherMemberPlaysFixedOdds registers on the
     * server; incrementAndGet hands out 560001 first, then 560002 and so on. The counter is
     * static, so ids do not repeat across tests in one run.
     */
    private static final AtomicInteger ids = new AtomicInteger(560_000);

    /**
     * Runs once before the class's tests. The helpers call the same method again later to reach
     * the running server's state and url.
     */
    @BeforeClass
    public static void startServer() {
        // Starts the stub server before any activity is built, because the screens request their
        // data from it as soon as they open.
        StubServer.ensureStarted();
    }

    /** A device starts the manifest's content providers with the app; Robolectric leaves them to the test. */
    @Before
    public void startProviders() {
        // The second argument is the authority the provider is registered under. Every test gets a
        // fresh registration, since this runs before each one.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.teldadex.com.squareup.picasso");
    }

    /** JobTestLogin's wait, then what the looper still holds now. */
    private static void await(String what, BooleanSupplier condition) {
        // Polls the condition until it holds; what happens when it never holds is up to
        // JobTestLogin.
        JobTestLogin.await(what, condition);
        // Work that the app posted as the condition turned true, such as a fragment transaction or
        // an adapter update, would otherwise still be queued when the caller reads views. Idling
        // here runs it first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passing a null prefix means find never returns early, so the walk covers the whole shown
     * tree. Texts are collected depth-first in child order, which the shared-coupon test relies on
     * when it reads the entry just before a runner's row.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        find(view, out, null);
        return out;
    }

    /** Collects the shown texts; with a wanted prefix, returns the first view that shows it. */
    private static View find(View view, List<String> out, String wanted) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole and none of its texts are collected.
        if (!view.isShown()) return null;
        if (view instanceof TextView) {
            // Buttons and edit fields are TextViews too, so their words are collected. toString
            // drops any spans, so the checks compare plain text.
            String text = ((TextView) view).getText().toString();
            out.add(text);
            // The match is by prefix, not equality: the first shown text in depth-first order that
            // begins with the wanted words is returned. The matching text is still added to the
            // list before returning.
            if (wanted != null && text.startsWith(wanted)) return view;
        }
        // When a child returns a match the loop stops, so the list then holds only the texts met
        // up to that view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), out, wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view with this text. */
    private static View shown(View root, String text) {
        // A fresh list is passed because only the returned view matters here.
        View view = find(root, new ArrayList<>(), text);
        // On failure, the message lists every shown text of the root so the missing words can be
        // compared with what the screen holds.
        assertTrue("no \"" + text + "\" in " + texts(root), view != null);
        return view;
    }

    /**
     * Taps the shown text a second after the last step, as a finger does (the app drops taps
     * within its double-tap window).
     */
    private static void tap(View root, String text) {
        View view = shown(root, text);
        // Advancing the main looper's clock by one second both spaces this tap from the last one
        // and runs any delayed tasks that fall due in that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JobTestLogin.tap(view);
    }

    /** The app's main screen as the launcher's splash opens it, on its home tab. */
    private static BridaTorActivity mainScreen() throws Exception {
        // Empties the queue of intents for started activities, so a later getNextStartedActivity
        // returns only intents started by the current test's steps.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Launching is left to the racing TV test class's helper; this method only adds the wait
        // for the home tab.
        BridaTorActivity activity = com.teldadex.tv.RacingTvJobsTest.mainScreen();
        // The fixed-odds entry appears on the home tab, so its text showing marks the tab as
        // drawn.
        await("the home tab", () -> texts(activity.getWindow().getDecorView()).contains("Fixed-odds bet"));
        return activity;
    }

    /** The main screen's bulletin tab, on İstanbul's next race. */
    private static BridaTorActivity bulletinTab() throws Exception {
        BridaTorActivity activity = mainScreen();
        View root = activity.getWindow().getDecorView();
        // Tapping the tab by its label goes through shown, so the test fails with the shown texts
        // if the label is absent.
        tap(root, "Bulletin");
        // The race tab "4. Koşu" showing marks the default hippodrome's races as loaded.
        await("İstanbul's races", () -> texts(root).contains("4. Koşu"));
        return activity;
    }

    /** The main screen's fixed-odds bulletin, from the home's entry. */
    private static BridaTorActivity fixedOddsBulletin() throws Exception {
        BridaTorActivity activity = mainScreen();
        View root = activity.getWindow().getDecorView();
        tap(root, "Fixed-odds bet");
        // Because && short-circuits, bulletinOf's cast and model call run only once the instanceof
        // check has seen the bulletin fragment in the container. After that, the model must be in
        // fixed-odds mode and the fixed-odds bet type's title must be shown.
        await("the fixed-odds bulletin", () -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HRBulletinFragment
                && bulletinOf(activity).isFixedBet() && texts(root).contains("Sabit İhtimalli Ganyan"));
        return activity;
    }

    /** The showing dialog with this text, if any. */
    private static android.app.Dialog showing(String text) {
        // Only dialogs still showing count, and the text must equal one shown text exactly. The
        // first such dialog in ShadowDialog's list is returned, and null means none, which the
        // callers use as a wait condition.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)).findFirst().orElse(null);
    }

    private static HRBulletinFragment bulletinPage(BridaTorActivity activity) {
        // The cast throws if the container holds another page, so callers must already be on the
        // bulletin.
        return (HRBulletinFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static BulletinViewModel bulletinOf(BridaTorActivity activity) {
        // The fragment's view model's getRepository result is the BulletinViewModel that the tests
        // read races, picks and selections from.
        return bulletinPage(activity).getBulletinViewModel().getRepository();
    }

    private static FragmentManager pagesOf(BridaTorActivity activity) {
        // The confirmation and save-name dialogs are added to this child manager, which is why the
        // tests look them up here by tag.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager();
    }

    /**
     * Waits for the basket to show this combination count and play button words, which it sets once
     * it has priced the picks off the main thread; its play and save buttons read that count.
     */
    private static void awaitBasket(BridaTorActivity activity, int combinations, String button) {
        // The basket's own binding sits inside the bulletin page's binding, one level down.
        app.ui.binding.BridaTorBasketViewBinding basket = bulletinPage(activity).getBinding().basketView.getBinding();
        // Both checks are exact string equality, so the count must show as a bare integer, for
        // example "8", and the button words must match whole.
        await("the basket's " + combinations + " and " + button, () -> basket.hrBasketBetValue.getText().toString().equals(String.valueOf(combinations))
                && basket.btnPlay.getText().toString().equals(button));
    }

    /** Taps the basket's "Hemen oyna" once it counts the picked runners, and answers the confirmation dialog's window that opens. */
    private static View playNow(BridaTorActivity activity) throws Exception {
        // The combination count expected is the number of picked runners, as on a one-race bet
        // each runner is one combination: one pick waits for "1".
        awaitBasket(activity, bulletinOf(activity).getSelectedHorses().size(), "Hemen oyna");
        // "Hemen oyna" is the button's wording for a normal play; the shared-play test passes its
        // own wording to play instead.
        return play(activity, "Hemen oyna");
    }

    /** Taps the basket's play button, by the words it shows, and returns the confirmation. */
    private static View play(BridaTorActivity activity, String button) throws Exception {
        tap(activity.getWindow().getDecorView(), button);
        // The confirmation is a dialog fragment tagged with its class name in the page's child
        // manager, so the wait ends once that fragment is added.
        await("the confirmation", () -> pagesOf(activity).findFragmentByTag(BasketConfirmationDialog.class.getName()) != null);
        // The dialog's decor view is returned so callers can look up and tap the confirmation's
        // own texts, such as "Onayla".
        return ((DialogFragment) pagesOf(activity).findFragmentByTag(BasketConfirmationDialog.class.getName())).getDialog().getWindow().getDecorView();
    }

    /** Picks the shown race's first runner, the one row the screen has room for. */
    private static void pickFirstRunner(BridaTorActivity activity) throws Exception {
        BulletinViewModel bulletin = bulletinOf(activity);
        // The first runner of the current race is read from the model so the tap can find its row
        // by name.
        TjkHorse runner = bulletin.getCurrentRaceHorses().get(0);
        // shown matches by prefix, so a runner name that begins another runner's shown text could
        // match that row instead; the number check below catches such a miss.
        tap(activity.getWindow().getDecorView(), runner.getName());
        // The pick is reflected in the model after the tap, so the check waits rather than
        // asserting at once.
        await("the pick", () -> !bulletin.getSelectedHorses().isEmpty());
        // The numbers are compared, not the object references, since the selected list may hold
        // its own copies.
        assertEquals(runner.getNumber(), bulletin.getSelectedHorses().get(0).getNumber());
    }

    /** Scrolls the runner list to the shown race's runner at this position and picks it. */
    private static TjkHorse pickRunner(BridaTorActivity activity, int position) throws Exception {
        androidx.recyclerview.widget.RecyclerView runners = activity.findViewById(R.id.hrBetHorseRv);
        // A row beyond the first is laid out only once the list scrolls to it.
        runners.scrollToPosition(position);
        // Idling lets the RecyclerView bind the row before shown looks for its name; without it
        // the tap would not find the text.
        shadowOf(Looper.getMainLooper()).idle();
        BulletinViewModel bulletin = bulletinOf(activity);
        TjkHorse runner = bulletin.getCurrentRaceHorses().get(position);
        tap(activity.getWindow().getDecorView(), runner.getName());
        // The check uses anyMatch rather than the first entry because earlier picks stay in the
        // selected list.
        await("the pick", () -> bulletin.getSelectedHorses().stream().anyMatch(h -> h.getNumber() == runner.getNumber()));
        return runner;
    }

    /** The texts a list shows as the member scrolls it from its top to its end. */
    private static List<String> scrolledTexts(androidx.recyclerview.widget.RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Every adapter position is scrolled to in turn and the shown texts are collected at each
        // stop, so rows that start off screen are read too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // Texts repeat across stops, since several rows show at once; callers only test
            // whether an entry is present.
            out.addAll(texts(list));
        }
        return out;
    }

    private static List<Coupon> couponsOf(Member member) {
        // The coupons are read straight from the server's state, not over HTTP. Filtering by the
        // member's id leaves out coupons booked to any other member.
        return StubServer.ensureStarted().state.coupons.values().stream().filter(c -> c.memberId == member.id).collect(Collectors.toList());
    }

    @Test
    public void theBulletinShowsTheDaysHippodromesAndRacesAndTheCouponTakesAPickedRunner() throws Exception {
        BridaTorActivity activity = bulletinTab();
        View root = activity.getWindow().getDecorView();
        BulletinViewModel bulletin = bulletinOf(activity);
        // Each hippodrome tab shows its track name followed by the date that the stub's
        // RaceData.today returns.
        assertTrue(texts(root).containsAll(List.of("Veliefendi " + stubs.server.RaceData.today(), "75. Yıl " + stubs.server.RaceData.today())));

        tap(root, "75. Yıl");
        await("Ankara's races", () -> texts(root).contains("3. Koşu"));
        // 2102 is the programme id the Ankara track goes by on the stub server; İstanbul's is 2101
        // in the checks below.
        assertEquals(Integer.valueOf(2102), bulletin.getSelections().getTalmetraId());

        tap(root, "4. Koşu");
        // The current race is null until the tapped race loads, so it is checked before its number
        // is read.
        await("race 4", () -> bulletin.getCurrentRace() != null && bulletin.getCurrentRace().getNumber() == 4);
        pickFirstRunner(activity);
        // One runner in one column gives exactly one selection group.
        assertEquals(1, bulletin.getSelections().getCurrentSelectionGroups().size());
    }

    @Test
    public void aPlayedCouponTakesTheStakeFromTheBalance() throws Exception {
        // The member starts with a balance of 100, which the stake of 1 TL brings to 99.
        Member member = JobTestLogin.logIn(100);
        BridaTorActivity activity = bulletinTab();
        pickFirstRunner(activity);
        View dialog = playNow(activity);
        // The confirmation shows the balance in Turkish number format, with a comma as the decimal
        // mark.
        await("the balance", () -> texts(dialog).contains("100,00 TL"));

        tap(dialog, "Onayla");
        await("the played coupon", () -> !couponsOf(member).isEmpty());
        Coupon played = couponsOf(member).get(0);
        assertEquals(Coupon.Kind.PLAYED, played.kind);
        // Programme 2101, race 4 is the race the bulletin tab opens on.
        assertEquals(2101, played.programId);
        assertEquals(4, played.raceNo);
        // 100 − 1 TL stake = 99, compared with a tolerance of 0.001 since the balance is a double.
        assertEquals(99.0, member.balance, 0.001);

        // The member closes the play's result: the basket's balance line shows the balance the play left.
        String ok = RuntimeEnvironment.getApplication().getString(R.string.hr_warning_button_ok);
        // The result dialog is found by its OK button's words, read from the app's strings so they
        // match the running locale.
        await("the play's result", () -> showing(ok) != null);
        // The result shows as wide as the app's other dialogs, so its title and button words stand whole.
        assertTrue(showing(ok).getWindow().getDecorView().getWidth() >= activity.getWindow().getDecorView().getWidth() * 0.9);
        // The result is closed by tapping the OK words inside its own decor view.
        tap(showing(ok).getWindow().getDecorView(), ok);
        TextView balance = activity.findViewById(R.id.tvBalance);
        // The leading space makes the match exact on the amount: "199,00 TL" ends with "99,00 TL"
        // but not with " 99,00 TL".
        await("the new balance in the basket", () -> balance.isShown() && balance.getText().toString().endsWith(" 99,00 TL"));
    }

    /** On the server's default specs the confirmation takes a coupon count: two copies are played, each taking the stake. */
    @Test
    public void twoCopiesOfACouponArePlayedFromTheConfirmation() throws Exception {
        Member member = JobTestLogin.logIn(100);
        BridaTorActivity activity = bulletinTab();
        pickFirstRunner(activity);
        View dialog = playNow(activity);
        // The coupon count field may be added to the dialog after it opens, so it is null-checked
        // before isShown is read.
        await("the coupon count", () -> dialog.findViewById(R.id.couponPicker) != null && dialog.findViewById(R.id.couponPicker).isShown());
        ((android.widget.EditText) dialog.findViewById(R.id.couponPicker).findViewById(R.id.etValue)).setText("2");

        // With a count of 2, two coupons of 1 TL each are booked: 100 − 2 = 98.
        tap(dialog, "Onayla");
        // The wait ends only when exactly two coupons of this member are on the server.
        await("the played copies", () -> couponsOf(member).size() == 2);
        assertEquals(98.0, member.balance, 0.001);
    }

    /** The count picker shows over the confirmation: a picker that the turned screen can't hand back to it closes. */
    @Test
    public void theCouponCountPickerClosesWhenTheScreenTurns() throws Exception {
        JobTestLogin.logIn(100);
        BridaTorActivity activity = bulletinTab();
        pickFirstRunner(activity);
        View dialog = playNow(activity);
        await("the coupon count", () -> dialog.findViewById(R.id.couponPicker) != null && dialog.findViewById(R.id.couponPicker).isShown());
        // The first shown ImageView among the count field's touchables is the control that opens
        // the count picker; get fails the test if there is none.
        View buttons = dialog.findViewById(R.id.couponPicker).getTouchables().stream().filter(v -> v instanceof android.widget.ImageView && v.isShown()).findFirst().get();
        // Tapped directly rather than through tap, so the one-second gap is made here by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JobTestLogin.tap(buttons);
        await("the count picker", BulletinJobsTest::countPickerShows);
        // recreate tears the activity down and builds it again, as a screen turn does.
        activity.recreate();
        // Idling runs the rebuild before the wait starts polling.
        shadowOf(Looper.getMainLooper()).idle();
        await("the picker closed", () -> !countPickerShows());
    }

    private static boolean countPickerShows() {
        // The count picker has no text to find it by, so it is recognised by its shape: a showing
        // dialog whose android.R.id.custom frame holds a NumberPicker as its first child.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(android.R.id.custom) instanceof ViewGroup
                && ((ViewGroup) d.findViewById(android.R.id.custom)).getChildCount() > 0
                && ((ViewGroup) d.findViewById(android.R.id.custom)).getChildAt(0) instanceof android.widget.NumberPicker);
    }

    /** The bet types stay listed when the screen turns while they show. */
    @Test
    public void theBetTypesStayListedWhenTheScreenTurns() throws Exception {
        BridaTorActivity activity = bulletinTab();
        // The bet types are listed in a dialog opened from the bulletin's title text.
        JobTestLogin.tap(bulletinPage(activity).getBinding().titleText);
        // "Ganyan" must equal a shown text of the dialog exactly, which separates it from longer
        // bet names such as "6'lı Ganyan".
        await("the bet types", () -> showing("Ganyan") != null);
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After the rebuild the list must show again without a further tap.
        await("the bet types again", () -> showing("Ganyan") != null);
    }

    @Test
    public void aFixedOddsCouponsConfirmationShowsItsInfoLinkAndPlaysTheCoupon() throws Exception {
        Member member = JobTestLogin.logIn(100);
        BridaTorActivity activity = fixedOddsBulletin();
        View root = activity.getWindow().getDecorView();
        pickFirstRunner(activity);
        // The picked runner is kept so its row text in the confirmation can be formatted below.
        TjkHorse runner = bulletinOf(activity).getSelectedHorses().get(0);
        View dialog = playNow(activity);
        String link = RuntimeEnvironment.getApplication().getString(R.string.hr_fixed_odd_info_click);
        await("the fixed-odds note with its link", () -> texts(dialog).stream().anyMatch(t -> t.contains(link)));
        // The row text is the app's leg-row string formatted with the runner's number and name,
        // found by prefix.
        View name = shown(dialog, RuntimeEnvironment.getApplication().getString(R.string.hr_bet_leg_horse, runner.getNumber(), runner.getName()));
        // A zero width would mean the name is laid out but squeezed out of the row.
        assertTrue("the runner's name has no width in its row", name.getWidth() > 0);
        // willNotDraw being false means the info section draws itself, which it needs for its
        // dividers.
        assertTrue("the info grid draws no dividers", !dialog.findViewById(R.id.infoSection).willNotDraw());

        tap(dialog, "Onayla");
        await("the played coupon", () -> !couponsOf(member).isEmpty());
        assertEquals(Coupon.Kind.PLAYED, couponsOf(member).get(0).kind);
        // A fixed-odds coupon records the odd it was played at; a null odd would mean it was
        // booked as a plain bet.
        assertTrue(couponsOf(member).get(0).odd != null);
    }

    /** A playable İkili fixed-odds pair staked under the bet's minimum is told the minimum, not that a runner doesn't run. */
    @Test
    public void aFixedOddsPairStakedUnderTheMinimumIsToldTheMinimum() {
        // The bet is built in memory: no screen or server is involved in this test.
        TjkBets bet = new TjkBets();
        bet.setType(BetType2.IKILI_FIXED.getBetTypeId());
        // The bet's minimum is 10 and its maximum 1000.
        bet.setMinCouponAmount(10);
        bet.setMaxCouponAmount(1000);
        bet.setFixedOddBet(true);
        ArrayList<SelectionGroup> picks = new ArrayList<>();
        // Two columns, 0 and 1, each holding one runner, make the İkili pair on programme 2101,
        // race 4.
        for (int column = 0; column < 2; column++) {
            picks.add(new SelectionGroup(2101, bet.getType(), 4, column, List.of(new TjkHorse())));
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        // validateBet returns a pair, and getSecond takes its warning text.
        String warning = HorseUiMapper.validateBet(BetType2.IKILI_FIXED, app, bet, picks, 5L, 5.0, false,
                new TjkOddCombination(1L, true, List.of(1, 2), 2.0, 2.0), new kotlin.Pair<>(0, 0)).getSecond();
        // Formatting the minimum message with an empty amount gives the part of it that does not
        // depend on the amount, so startsWith checks which message was given whatever amount the
        // app fills in.
        assertTrue(warning, warning.startsWith(app.getString(R.string.hr_warning_message_basket_amount_below_min, "")));
    }

    /**
     * Adana (Yeşiloba) runs six races today, so its 6'lı Ganyan can be played as a shared coupon: on the
     * server's specs a coupon of 2 TL or more, cut into four parts.
     */
    @Test
    public void aSharedSixRaceCouponKeepsThePickedPartsAndOffersTheRest() throws Exception {
        Member member = JobTestLogin.logIn(100);
        BridaTorActivity activity = bulletinTab();
        View root = activity.getWindow().getDecorView();
        BulletinViewModel bulletin = bulletinOf(activity);
        // Yeşiloba's programme is 2104 on the stub server.
        hippodrome(activity, "Yeşiloba", 2104);
        JobTestLogin.tap(bulletinPage(activity).getBinding().titleText);
        await("the bet types", () -> showing("6'lı Ganyan") != null);
        // The bet type is picked by tapping its name inside the bet type dialog.
        tap(showing("6'lı Ganyan").getWindow().getDecorView(), "6'lı Ganyan");
        // Six legs listed and a current race set mean the six-race bet has loaded.
        await("the six legs", () -> bulletin.getRaceList().size() == 6 && bulletin.getCurrentRace() != null);
        // A runner a leg: 0.25 TL, under the bet's 1 TL, which the basket refuses with its reason and no code.
        for (int leg = 0; leg < 6; leg++) {
            // Each leg is opened by its tab before its first runner is picked, so each leg gets
            // one runner: 1×1×1×1×1×1 = 1 combination.
            leg(activity, leg);
            pickFirstRunner(activity);
        }
        // Turning the switch on makes the basket's play button read the shared-play words, which
        // awaitBasket then waits for.
        JobTestLogin.tap(activity.findViewById(R.id.tbBrasaTraSwitch));
        String sharedPlay = RuntimeEnvironment.getApplication().getString(R.string.shared_play);
        // The basket must be priced before the play, or the tap would use a stale count.
        awaitBasket(activity, 1, sharedPlay);
        tap(root, sharedPlay);
        String failed = RuntimeEnvironment.getApplication().getString(R.string.hr_warning_title_coupon_could_not_be_played);
        await("the refusal", () -> showing(failed) != null);
        List<String> refusal = texts(showing(failed).getWindow().getDecorView());
        assertTrue(refusal.toString(), refusal.contains(RuntimeEnvironment.getApplication().getString(R.string.hr_warning_message_basket_amount_below_min, "1"))
                && refusal.stream().noneMatch(t -> t.contains("-1000")));
        // The refusal is closed before more runners are picked, so it does not cover the bulletin.
        tap(showing(failed).getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.hr_warning_button_ok));
        // A second runner in two legs: four combinations, 1 TL, under the 2 TL that a shared coupon needs.
        for (int leg = 0; leg < 2; leg++) {
            leg(activity, leg);
            // Position 1 is the second runner row of the leg, reached by scrolling the runner
            // list.
            pickRunner(activity, 1);
        }
        awaitBasket(activity, 4, sharedPlay);
        tap(root, sharedPlay);
        String tooLow = RuntimeEnvironment.getApplication().getString(R.string.hr_warning_title_warn);
        await("the too-low warning", () -> showing(tooLow) != null);
        // The warning comes before any confirmation, so no confirmation fragment may be added.
        assertTrue(pagesOf(activity).findFragmentByTag(BasketConfirmationDialog.class.getName()) == null);
        // The warning is an AlertDialog, so its positive button is tapped directly.
        JobTestLogin.tap(((android.app.AlertDialog) showing(tooLow)).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // A second runner in a third leg: eight combinations, 2 TL, four parts of 0.50 TL.
        leg(activity, 2);
        TjkHorse added = pickRunner(activity, 1);
        awaitBasket(activity, 8, sharedPlay);
        View dialog = play(activity, sharedPlay);
        // Each runner stands under its own leg's title.
        List<String> rows = texts(dialog);
        // indexOf finds the added runner's row in the dialog's texts, which are in depth-first
        // view order.
        int row = rows.indexOf(RuntimeEnvironment.getApplication().getString(R.string.hr_bet_leg_horse, added.getNumber(), added.getName()));
        // The text just before that row must be the title of leg 3; leg index 2 shows as 3.
        assertEquals(rows.toString(), RuntimeEnvironment.getApplication().getString(R.string.hr_bet_leg_horse_tab_leg, 3), rows.get(row - 1));
        // The parts label formatted with 1, 1 and 4 is the confirmation's starting share, one part
        // of four; tapping it opens the part picker.
        String parts = RuntimeEnvironment.getApplication().getString(R.string.hr_my_coupon_detail_part_shared, 1, 1, 4);
        tap(dialog, parts);
        // The part picker is added to the confirmation's own child manager, not to the page's.
        FragmentManager confirmation = pagesOf(activity).findFragmentByTag(BasketConfirmationDialog.class.getName()).getChildFragmentManager();
        // The picker is tagged with its class's canonical name.
        String pickerTag = sharepart.SharePartPickerDialog.class.getCanonicalName();
        await("the part picker", () -> confirmation.findFragmentByTag(pickerTag) != null);
        android.app.Dialog picker = ((DialogFragment) confirmation.findFragmentByTag(pickerTag)).getDialog();
        ((android.widget.NumberPicker) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).setValue(2);
        // Confirming the picker's value of 2 makes the label read 2, 2 and 4.
        JobTestLogin.tap(((android.app.AlertDialog) picker).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        await("two parts", () -> texts(dialog).contains(RuntimeEnvironment.getApplication().getString(R.string.hr_my_coupon_detail_part_shared, 2, 2, 4)));

        tap(dialog, "Onayla");
        // The result words are formatted with the parts taken and the total, 2 and 4.
        String taken = RuntimeEnvironment.getApplication().getString(R.string.your_purchase_is_processing, 2, 4);
        await("the shared play's result", () -> showing(taken) != null);
        Coupon shared = couponsOf(member).get(0);
        assertTrue(shared.shared);
        // The server splits the coupon into 4 parts and counts 2 as sold to this member.
        assertEquals(List.of(4, 2), List.of(shared.totalShares, shared.soldShares));
        // The 2 TL coupon is four parts of 0.50 TL; taking two costs 1 TL, so 100 − 1 = 99.
        assertEquals(99.0, member.balance, 0.001);
        // Closing the result opens My coupons on its shared tab, which lists the coupon.
        tap(showing(taken).getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.close));
        String sold = RuntimeEnvironment.getApplication().getString(R.string.hr_shared_coupon_shared_info, "2/4");
        String sharedTab = RuntimeEnvironment.getApplication().getString(R.string.hr_my_coupons_tab_shared);
        // The view pager is null until the My coupons page inflates, hence the null check inside
        // the poll.
        await("the shared tab with the coupon, two of its four parts taken", () -> {
            androidx.viewpager.widget.ViewPager tabs = activity.findViewById(R.id.hrMyCouponsViewPager);
            // The current page's title is compared with the shared tab's words, and the page must
            // show the coupon's track and its sold share.
            return tabs != null && sharedTab.equals(String.valueOf(tabs.getAdapter().getPageTitle(tabs.getCurrentItem())))
                    && texts(root).containsAll(List.of("Adana", sold));
        });
    }

    /** Taps a hippodrome of the bulletin, by its track's name, and waits for its programme's races. */
    private static void hippodrome(BridaTorActivity activity, String track, int programId) {
        // The hippodrome is tapped by its track name through shown's prefix match.
        tap(activity.getWindow().getDecorView(), track);
        BulletinViewModel bulletin = bulletinOf(activity);
        // The wait needs all three: the selections on the new programme id, a current race set,
        // and loading done. Picks made before that could land on the old programme.
        await(track + "'s races", () -> Integer.valueOf(programId).equals(bulletin.getSelections().getTalmetraId()) && bulletin.getCurrentRace() != null && !bulletin.isLoading());
    }

    /** Moves the picking to a leg of the coupon by its tab, the leg's place in the column tabs. */
    private static void leg(BridaTorActivity activity, int leg) throws Exception {
        // The legs' tabs are the rows of the page's race list.
        androidx.recyclerview.widget.RecyclerView columns = bulletinPage(activity).getBinding().raceList;
        // The tab's view holder exists only once its row is laid out;
        // findViewHolderForAdapterPosition returns null otherwise.
        columns.scrollToPosition(leg);
        // One second of idling both lays out the scrolled row and spaces this tap from the last
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JobTestLogin.tap(columns.findViewHolderForAdapterPosition(leg).itemView);
        // The column index is zero-based, like the leg argument, while the wait message counts
        // from 1.
        await("leg " + (leg + 1), () -> bulletinOf(activity).getSelections().getColumnIndex() == leg);
    }

    @Test
    public void aNamedSavedCouponIsKeptWithoutTakingTheBalance() throws Exception {
        Member member = JobTestLogin.logIn(100);
        BridaTorActivity activity = bulletinTab();
        pickFirstRunner(activity);
        awaitBasket(activity, 1, "Hemen oyna");

        // The save button is an image button, so it is checked for a shown drawable rather than
        // found by text.
        android.widget.ImageButton save = activity.findViewById(R.id.hrBasketSave);
        assertTrue(save.isShown() && save.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapped directly, after the one-second gap made above.
        JobTestLogin.tap(activity.findViewById(R.id.hrBasketSave));
        // The name dialog's tag comes from its class's companion, and the same tag is used to look
        // it up and to see it close.
        String tag = HRSaveCouponNameDialogFragment.Companion.getTag();
        await("the name dialog", () -> pagesOf(activity).findFragmentByTag(tag) != null);
        View dialog = ((DialogFragment) pagesOf(activity).findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
        // The name field is found through JobTestLogin by the coupon-name string.
        JobTestLogin.field(dialog, RuntimeEnvironment.getApplication().getString(R.string.coupon_name)).setText("Pazar kuponu");
        tap(dialog, "Kaydet");

        await("the saved coupon", () -> !couponsOf(member).isEmpty());
        Coupon saved = couponsOf(member).get(0);
        assertEquals("Pazar kuponu", saved.name);
        assertEquals(Coupon.Kind.SAVED, saved.kind);
        // Saving books no stake: the balance stays at the 100 the member started with.
        assertEquals(100.0, member.balance, 0.001);
        // The save closes the name dialog; the saved coupon's notice names it.
        await("the name dialog closed", () -> pagesOf(activity).findFragmentByTag(tag) == null);
        await("the saved coupon's notice", () -> showing("Pazar kuponu") != null);
    }

    @Test
    public void aCouponOnTomorrowsReserveBulletinIsReservedNotPlayed() throws Exception {
        Member member = JobTestLogin.logIn(100);
        BridaTorActivity activity = bulletinTab();
        View root = activity.getWindow().getDecorView();
        // Osmangazi's programme is 2103, a reserve bulletin on the stub server.
        hippodrome(activity, "Osmangazi", 2103);
        // A race tab "2. Koşu" showing marks the programme's races as drawn.
        await("Bursa's second race", () -> texts(root).contains("2. Koşu"));
        pickFirstRunner(activity);
        View dialog = playNow(activity);

        // The confirmation's reserve button is pressed instead of "Onayla".
        tap(dialog, RuntimeEnvironment.getApplication().getString(R.string.reserve));
        await("the reserved coupon", () -> !couponsOf(member).isEmpty());
        Coupon reserved = couponsOf(member).get(0);
        assertEquals(Coupon.Kind.RESERVED, reserved.kind);
        // The coupon is booked on the reserve programme, not on the İstanbul bulletin the tab
        // opened on.
        assertEquals(2103, reserved.programId);
    }

    @Test
    public void theReserveConfirmationListsOnlyTheReservedRacesRunners() throws Exception {
        Member member = JobTestLogin.logIn(100);
        BridaTorActivity activity = bulletinTab();
        View root = activity.getWindow().getDecorView();
        BulletinViewModel bulletin = bulletinOf(activity);
        // Two runners of İstanbul's race are picked first, then three of Osmangazi's second race are reserved.
        List<String> earlier = List.of(pickRunner(activity, 0).getName(), pickRunner(activity, 1).getName());
        hippodrome(activity, "Osmangazi", 2103);
        await("Bursa's second race", () -> texts(root).contains("2. Koşu"));
        tap(root, "2. Koşu");
        await("race 2", () -> bulletin.getCurrentRace() != null && bulletin.getCurrentRace().getNumber() == 2);
        // Three runners of race 2 at positions 0, 1 and 2, each scrolled to before its tap.
        List<TjkHorse> picked = List.of(pickRunner(activity, 0), pickRunner(activity, 1), pickRunner(activity, 2));
        View dialog = playNow(activity);
        androidx.recyclerview.widget.RecyclerView rows = dialog.findViewById(R.id.couponRecyclerView);
        // The rows are text lines that end with a space and the runner's name; the whole list is
        // scrolled again on each poll until every reserved runner has shown.
        await("the reserved runners", () -> picked.stream().allMatch(h -> scrolledTexts(rows).stream().anyMatch(t -> t.endsWith(" " + h.getName()))));
        List<String> listed = scrolledTexts(rows);
        // No row may end with an earlier İstanbul runner's name.
        assertTrue(listed.toString(), earlier.stream().noneMatch(name -> listed.stream().anyMatch(t -> t.endsWith(" " + name))));

        tap(dialog, RuntimeEnvironment.getApplication().getString(R.string.reserve));
        await("the reserved coupon", () -> !couponsOf(member).isEmpty());
        Coupon reserved = couponsOf(member).get(0);
        assertEquals(2, reserved.raceNo);
        // The legs hold one leg listing the runner numbers as strings; runners numbered 3, 5 and 7
        // would give [["3","5","7"]].
        assertEquals(List.of(picked.stream().map(h -> String.valueOf(h.getNumber())).collect(Collectors.toList())), reserved.legs);
    }

    @Test
    public void theReserveConfirmationsInfoLinkOpensTheHelpOnReservedCoupons() throws Exception {
        JobTestLogin.logIn(100);
        BridaTorActivity activity = bulletinTab();
        View root = activity.getWindow().getDecorView();
        hippodrome(activity, "Osmangazi", 2103);
        await("Bursa's second race", () -> texts(root).contains("2. Koşu"));
        pickFirstRunner(activity);
        View dialog = playNow(activity);
        // The note is found by the prefix of its text through find, which returns null until it
        // shows.
        await("the reserve note", () -> find(dialog, new ArrayList<>(), "Hr reserve info text") != null);

        // The note's link goes over the main screen's model to the bulletin, which opens the help page in the app.
        TextView note = (TextView) find(dialog, new ArrayList<>(), "Hr reserve info text");
        ((android.text.Spanned) note.getText()).getSpans(0, note.length(), android.text.style.ClickableSpan.class)[0].onClick(note);
        // Collects the "fragment" extra of each activity the app starts after the link is clicked.
        List<String> opened = new ArrayList<>();
        await("the help page on reserved coupons", () -> {
            // Each poll drains the queue of started intents, so every intent is checked, not only
            // the latest.
            for (android.content.Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) opened.add(next.getStringExtra("fragment"));
            // The server url's trailing slash is stripped before the help path is appended, as in
            // the other url-building helpers.
            return opened.contains(StubServer.ensureStarted().url().replaceAll("/$", "")
                    + "/yardim/Oyunlar/257/At-Yarisi--TJK-?HibritView=1#Rezerve-Kupon-Nedir-At-Yarisi-Kuponlari-Nasil-Rezerve-Edilir");
        });
    }

    @Test
    public void reselectingTheBulletinTabBringsTheRunnerListBackToItsTop() throws Exception {
        BridaTorActivity activity = bulletinTab();
        androidx.recyclerview.widget.RecyclerView runners = activity.findViewById(R.id.hrBetHorseRv);
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) runners.getLayoutManager();
        // Scrolling to position 3 makes that row the first visible once laid out.
        runners.scrollToPosition(3);
        await("the scrolled list", () -> rows.findFirstVisibleItemPosition() == 3);

        // The tab is tapped again while it is already selected.
        tap(activity.getWindow().getDecorView(), "Bulletin");
        // Position 0 as first visible means the list is back at its top.
        await("the list's top", () -> rows.findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void theCommentsTabShowsTheEditorsCommentsOnTheShownRace() throws Exception {
        BridaTorActivity activity = bulletinTab();
        View root = activity.getWindow().getDecorView();

        // The comments tab opens on the race the bulletin shows, race 4.
        tap(root, "Yorumlar");
        // The wait is on one comment's exact text, which belongs to race 4.
        await("race 4's comments", () -> texts(root).contains("3 numara son koşusunda iyi bitirdi; 4 sürprize açık."));
        // Both editors' names must show with the comments.
        assertTrue(texts(root).containsAll(List.of("Selin Ova", "Kaan Derin")));

        // Tapping another race's tab must swap the comments to that race's.
        tap(root, "5. Koşu");
        await("race 5's comments", () -> texts(root).contains("1 numara son koşusunda iyi bitirdi; 5 sürprize açık."));
    }

    /** Another member's fixed-odds play on a runner, as that member's device posts it. */
    private static void anotherMemberPlaysFixedOdds(int raceNo, int runner, double odd) throws Exception {
        // The extra member is made directly in the server's state, bypassing any login.
        Member other = new Member();
        other.id = ids.incrementAndGet();
        other.balance = 100;
        StubServer stub = StubServer.ensureStarted();
        stub.state.members.put(other.id, other);
        // The session maps the token "token-" plus the id to the member, which is what the
        // request's Token header sends.
        stub.state.sessions.put("token-" + other.id, other.id);
        // A 10 TL play, multiplier 1, bet type 1001, one leg holding the runner's number as a
        // string, at the odd the screen showed.
        String body = "{\"couponAmount\":10,\"multiplier\":1,\"bets\":[{\"programId\":2101,\"raceNo\":" + raceNo
                + ",\"betType\":1001,\"legs\":[[\"" + runner + "\"]],\"odd\":" + odd + "}]}";
        HttpResponse<String> played = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(stub.url().replaceAll("/$", "") + "/api/v2/PlayFOBCoupon"))
                        .header("Token", "token-" + other.id).header("Content-Type", "application/json")
                        .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
        // 100 − 10 = 90 shows the server took the play; the response body is the failure message.
        assertEquals(played.body(), 90.0, other.balance, 0.001);
    }

    @Test
    public void theFixedOddsBulletinFollowsOddsThatPlaysMoveOverTheLiveFeed() throws Exception {
        // Connections are counted before the main screen opens, so the wait below looks for two
        // new ones, whatever earlier tests left open.
        int connected = LiveOddsSocket.ensureStarted().connections();
        BridaTorActivity activity = mainScreen();
        // The bulletin joins its live room only while the main screen's room socket is connected (a join made
        // before is not kept), so the test waits for both of the main screen's sockets, as a user's phone has them.
        await("the main screen's two live sockets", () -> LiveOddsSocket.ensureStarted().connections() >= connected + 2);
        View root = activity.getWindow().getDecorView();
        tap(root, "Fixed-odds bet");
        await("the bulletin tab", () -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HRBulletinFragment);
        BulletinViewModel bulletin = bulletinOf(activity);
        await("the fixed-odds bulletin", () -> bulletin.isFixedBet() && texts(root).contains("Sabit İhtimalli Ganyan"));
        TjkHorse runner = bulletin.getCurrentRaceHorses().get(0);
        // The odd is shown with two decimals in US format: an odd of 3.5 shows as "3.50".
        double opening = runner.getGanyan();
        String shownOpening = String.format(Locale.US, "%.2f", opening);
        assertTrue(texts(root).contains(shownOpening));
        int raceNo = bulletin.getCurrentRace().getNumber();
        // The bulletin's room name is built from programme 2101 and the race number, for race 4
        // "TjkFobBulten_2101_4_V3"; a listener on it means the bulletin has joined.
        await("the bulletin's live room", () -> LiveOddsSocket.ensureStarted().listeners("TjkFobBulten_2101_" + raceNo + "_V3") > 0);

        // Playing at the opening odd is meant to shorten the runner's odd on the server, which
        // then pushes it over the feed.
        anotherMemberPlaysFixedOdds(raceNo, runner.getNumber(), opening);
        // Both must change: the model's odd drops below the opening one, and the old formatted odd
        // is gone from the screen.
        await("the shortened odd on the screen", () -> bulletin.getCurrentRaceHorses().get(0).getGanyan() < opening && !texts(root).contains(shownOpening));
    }

    /** The data of the stub server's answer to a GET. */
    private static com.google.gson.JsonObject serverData(String path) throws Exception {
        // A plain GET with no token; the trailing slash of the url is stripped before the path is
        // appended.
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                StubServer.ensureStarted().url().replaceAll("/$", "") + path)).build(), HttpResponse.BodyHandlers.ofString());
        // The answer's top-level "data" object is returned; a body that is not a JSON object fails
        // the parse.
        return com.google.gson.JsonParser.parseString(answer.body()).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void theBonusCalculationEstimatesThePayoutOfTheTickedRunnersFromTheServersPool() throws Exception {
        // The home's probables/AGF entry, then the page's AGF tab, whose entry opens the calculation of İstanbul's six-race pool.
        BridaTorActivity activity = mainScreen();
        View root = activity.getWindow().getDecorView();
        // The entry is looked up by id and must be shown before the tap.
        View entry = activity.findViewById(R.id.hrHomeProbablesAGF);
        assertTrue(entry.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JobTestLogin.tap(entry);
        // "AGF" and a pair "1-2" showing mark the probables page as drawn.
        await("the probables page", () -> texts(root).contains("AGF") && texts(root).contains("1-2"));
        // Index 1 is the second tab of the tab layout nested inside the page's bet tab layout.
        View agfTab = ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.betTabLayout).findViewById(R.id.tabLayout)).getTabAt(1).view;
        assertTrue(agfTab.isShown());
        JobTestLogin.tap(agfTab);
        // Texts starting with "%" are the runners' percentages, so one showing marks the runners
        // as loaded.
        await("the AGF page's runners", () -> texts(root).stream().anyMatch(t -> t.startsWith("%")));
        await("the calculation entry", () -> activity.findViewById(R.id.llBtnPromotionCalculate) != null && activity.findViewById(R.id.llBtnPromotionCalculate).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The main screen asked for the cookie consent a second after it showed; the screen followed is the tap's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        JobTestLogin.tap(activity.findViewById(R.id.llBtnPromotionCalculate));
        // Robolectric records the started intent but does not launch it, so the activity is built
        // from that intent and set up here.
        android.app.Activity screen = Robolectric.buildActivity(com.teldadex.bridator.calculation.PromotionCalculationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View calc = screen.getWindow().getDecorView();
        String warning = RuntimeEnvironment.getApplication().getString(R.string.promotion_calculation_selection_warning);
        await("the warning to pick in every leg", () -> texts(calc).contains(warning));

        // Leg by leg down the list, the member ticks the first runner, the server's AGF favourite of the leg.
        com.google.gson.JsonArray legs = serverData("/api/v2/Agf?programId=2101").getAsJsonArray("agfs").get(0).getAsJsonObject().getAsJsonArray("races");
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.rvPromotionCalculation);
        await("the rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // picks is the product of the ticked favourites' shares; leg starts at −1 so the first
        // header row makes it 0.
        double picks = 1;
        int leg = -1;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // A row without the tick view is a leg's header; the row right after it is taken as
            // that leg's first runner.
            if (row.findViewById(R.id.tbHorseStatus) == null) {
                leg++;
                com.google.gson.JsonObject favourite = legs.get(leg).getAsJsonObject().getAsJsonArray("groups").get(0).getAsJsonObject()
                        .getAsJsonArray("horses").get(0).getAsJsonObject();
                // ++i also makes the outer loop skip the runner row, so the next pass looks at the
                // row after it.
                rows.scrollToPosition(++i);
                shadowOf(Looper.getMainLooper()).idle();
                View runner = rows.findViewHolderForAdapterPosition(i).itemView, tick = runner.findViewById(R.id.tbHorseStatus);
                // The runner row must show the favourite's number and name from the server, each
                // after a space.
                assertTrue(texts(runner).toString(), texts(runner).stream().anyMatch(t -> t.contains(" " + favourite.get("horseNo").getAsInt() + " " + favourite.get("name").getAsString())));
                assertTrue(tick.isShown());
                JobTestLogin.tap(tick);
                // Shares multiply as fractions: favourites at 40% and 50% give 0.4 × 0.5 = 0.2.
                picks *= favourite.get("percentage").getAsDouble() / 100.0;
            }
        }
        // Six header rows take leg from −1 to 5.
        assertEquals(5, leg);

        // The pool's payout over its combinations, of which the picks hold their AGF shares, give or take the server's rate.
        com.google.gson.JsonObject pool = serverData("/api/v1/GetEstimatedProgramPayout?programId=2101&raceNo=1");
        // estimate = averageBonus ÷ (picks × combinationCount).
        double estimate = pool.get("averageBonus").getAsDouble() / (picks * pool.get("combinationCount").getAsDouble());
        // deviationRate is a whole percent: an estimate of 100 at a rate of 10 gives a spread of
        // 10.
        double spread = estimate * pool.get("deviationRate").getAsInt() / 100;
        // Rounding to cents through Math.round and Double's own text drops trailing zeros: 90 and
        // 110 show as "90.0 TL" and "110.0 TL", on two lines.
        String shown = Math.round((estimate - spread) * 100) / 100.0 + " TL\n" + Math.round((estimate + spread) * 100) / 100.0 + " TL";
        await("the estimate", () -> texts(calc).contains(shown));
    }

    @Test
    public void theExtraContentPageListsTheCampaigns() throws Exception {
        // From the app's start, the main screen's campaigns entry opens the page.
        android.app.Activity screen = com.teldadex.raffle.GameLobbiesJobTest.openFromHome(R.string.home_campaigns,
                com.teldadex.bridator.atyarisiextra.presentation.activity.TeldadexExtraActivity.class);
        // The campaigns page's window is the root the texts are read from.
        View root = screen.getWindow().getDecorView();
        // Both campaign titles must show on the page.
        await("the campaigns", () -> texts(root).containsAll(List.of("İlk Kupona %50 Bonus", "Hafta Sonu Altılı Bonusu")));
    }

    @Test
    public void theProbablesPageListsTheShownRacesPairsKeepsThePickAndOpensItsHelpOnce() throws Exception {
        BridaTorActivity activity = bulletinTab();
        View root = activity.getWindow().getDecorView();
        // A runner is picked first so the pick can be checked after visiting the probables page.
        pickFirstRunner(activity);
        String probables = RuntimeEnvironment.getApplication().getString(R.string.fragment_horse_racing_title_probables);
        String help = RuntimeEnvironment.getApplication().getString(R.string.probables_tutorial_view_1_header);

        tap(root, probables);
        // The help is taken to be the latest dialog shown, and it must be showing with its first
        // header.
        await("the probables help", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(help));
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // Dismissing it leaves the same dialog object as the latest one unless another dialog
        // shows.
        shown.dismiss();

        tap(root, "Bahis");
        // Leaving the probables page and coming back to "Bahis" keeps the one pick.
        assertEquals(1, bulletinOf(activity).getSelectedHorses().size());
        tap(root, probables);
        await("the probables page again", () -> texts(root).containsAll(List.of("İkili", "Sıralı İkili", "Çifte")));
        // Bet type 10 is the one whose first pair the probables page must show.
        awaitFirstPair(root, "/api/v1/Probables?programId=2101&raceNumber=4", 10);
        // One more second lets any second help dialog appear before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // assertSame fails if a second dialog became the latest, which would mean the help showed
        // again.
        org.junit.Assert.assertSame("the help shows only once", shown, ShadowDialog.getLatestDialog());
        org.junit.Assert.assertFalse(shown.isShowing());
    }

    /** The fixed-odds bulletin's second tab, its rates, lists the shown race's pairs at the server's fixed odds. */
    @Test
    public void theFixedOddsBulletinsRatesListTheShownRacesPairsAtTheServersFixedOdds() throws Exception {
        BridaTorActivity activity = fixedOddsBulletin();
        View root = activity.getWindow().getDecorView();
        // The rates tab's label is read from the app's strings and tapped.
        tap(root, RuntimeEnvironment.getApplication().getString(R.string.fragment_horse_racing_title_rates));
        // Bet type 1010 is the fixed-odds bet whose first pair the rates tab must show.
        awaitFirstPair(root, "/api/v1/FobProbables?programId=2101&raceNumber=4", 1010);
    }

    /** Waits for the page to show the first pair of the server's probables of this bet on race 4, with its payout. */
    private static void awaitFirstPair(View root, String probables, int betTypeId) throws Exception {
        com.google.gson.JsonObject pair = null;
        // Only the first race of the answer is read; the probables path names race 4.
        for (com.google.gson.JsonElement bet : serverData(probables).getAsJsonArray("races").get(0).getAsJsonObject().getAsJsonArray("bets")) {
            // Every bet is checked, so when several match the bet type, the last one's first pair
            // is used.
            if (bet.getAsJsonObject().get("betTypeId").getAsInt() == betTypeId) {
                pair = bet.getAsJsonObject().getAsJsonArray("probables").get(0).getAsJsonObject();
            }
        }
        // The pair shows as "runner1-runner2" beside its payout, taken from the server as strings.
        List<String> shown = List.of(pair.get("runner1").getAsString() + "-" + pair.get("runner2").getAsString(), pair.get("ganyan").getAsString());
        await("race 4's pairs", () -> texts(root).containsAll(shown));
    }

    @Test
    public void aStakeAboveTheBalanceIsNotPlayedAndATooShortNameIsNotSaved() throws Exception {
        // A balance of 0.5 is below the 1 TL stake of one combination.
        Member member = JobTestLogin.logIn(0.5);
        BridaTorActivity activity = bulletinTab();
        pickFirstRunner(activity);

        // The 1 TL stake is more than the balance: the member is warned and no confirmation opens.
        awaitBasket(activity, 1, "Hemen oyna");
        tap(activity.getWindow().getDecorView(), "Hemen oyna");
        String warn = RuntimeEnvironment.getApplication().getString(R.string.hr_warning_title_warn);
        await("the balance warning", () -> showing(warn) != null);
        // The balance check happens before any confirmation, so none may be added.
        assertTrue(pagesOf(activity).findFragmentByTag(BasketConfirmationDialog.class.getName()) == null);
        // Dismissed directly, so the basket is free for the save button.
        showing(warn).dismiss();

        // A name needs three letters: the dialog says so and nothing is saved.
        assertTrue(activity.findViewById(R.id.hrBasketSave).isShown());
        // The one-second gap a tap needs, made by hand before the direct tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JobTestLogin.tap(activity.findViewById(R.id.hrBasketSave));
        String tag = HRSaveCouponNameDialogFragment.Companion.getTag();
        await("the name dialog", () -> pagesOf(activity).findFragmentByTag(tag) != null);
        View dialog = ((DialogFragment) pagesOf(activity).findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
        // "ab " is three characters long but only two letters, and the dialog must still refuse
        // it.
        JobTestLogin.field(dialog, RuntimeEnvironment.getApplication().getString(R.string.coupon_name)).setText("ab ");
        tap(dialog, "Kaydet");
        String tooShort = RuntimeEnvironment.getApplication().getString(R.string.coupon_name_three_characters);
        // The error words appear inside the name dialog, which stays open.
        await("the name error", () -> texts(dialog).contains(tooShort));

        // Neither the refused play nor the refused save may book a coupon.
        assertTrue(couponsOf(member).isEmpty());
        assertEquals(0.5, member.balance, 0.001);
    }

    @Test
    public void theAgfTabListsTheShownRacesRunnersWithTheServersAgfPercentages() throws Exception {
        BridaTorActivity activity = bulletinTab();
        View root = activity.getWindow().getDecorView();
        // The race number is read before the tab change so the server is asked about the same
        // race.
        int raceNo = bulletinOf(activity).getCurrentRace().getNumber();
        tap(root, "AGF");

        // The six-race pool's AGF of the shown race, as the server answers it now.
        StubServer stub = StubServer.ensureStarted();
        // The v2 AGF endpoint is asked for the shown race of programme 2101.
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                stub.url().replaceAll("/$", "") + "/api/v2/Agf?programId=2101&raceNumber=" + raceNo)).build(), HttpResponse.BodyHandlers.ofString());
        List<String> expected = new ArrayList<>();
        // The answer's first pool and first race hold one group per runner.
        for (com.google.gson.JsonElement group : com.google.gson.JsonParser.parseString(answer.body()).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("agfs").get(0).getAsJsonObject().getAsJsonArray("races").get(0).getAsJsonObject().getAsJsonArray("groups")) {
            // Each group's first horse gives one name and one percentage shown as "%" plus two
            // decimals.
            com.google.gson.JsonObject horse = group.getAsJsonObject().getAsJsonArray("horses").get(0).getAsJsonObject();
            expected.add(horse.get("name").getAsString());
            expected.add("%" + String.format("%.2f", horse.get("percentage").getAsDouble()));
        }
        // 12 entries mean six runners, one name and one percentage each.
        assertEquals(answer.body(), 12, expected.size());
        // The member reads down the list, as the page shows only some runners at once.
        java.util.Set<String> seen = new java.util.HashSet<>();
        await("the AGF page", () -> pagesOf(activity).findFragmentById(R.id.inner_fragment_container) instanceof agf.GarmeNoFragment);
        // The AGF fragment is the page's inner container's fragment, and its binding holds the
        // list.
        androidx.recyclerview.widget.RecyclerView list = ((agf.GarmeNoFragment) pagesOf(activity).findFragmentById(R.id.inner_fragment_container)).getBinding().recyclerView;
        await("the runners' AGF", () -> {
            // Texts seen are kept across polls, so runners scrolled past still count.
            seen.addAll(texts(root));
            // Each poll scrolls the list a step further through JobTestLogin.
            JobTestLogin.scrollOn(list);
            return seen.containsAll(expected);
        });
        // Back to the top so the first runner's name is shown for the tap below.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        // A runner picked on the AGF list goes on the coupon.
        BulletinViewModel bulletin = bulletinOf(activity);
        // The first expected entry is the first runner's name, tapped on the AGF list.
        tap(root, expected.get(0));
        await("the pick", () -> !bulletin.getSelectedHorses().isEmpty());
        // The pick is compared by name, as the AGF list showed it.
        assertEquals(expected.get(0), bulletin.getSelectedHorses().get(0).getName());
    }

    @Test
    public void aRaceOutsideAnySixRacePoolShowsTheAgfTabsEmptyStateInsteadOfAList() throws Exception {
        // Ankara runs four races today: no six-race pool, so the server has no AGF for them.
        BridaTorActivity activity = bulletinTab();
        View root = activity.getWindow().getDecorView();
        // Ankara's track is picked by tapping its name.
        tap(root, "75. Yıl");
        await("Ankara's races", () -> texts(root).contains("3. Koşu"));
        tap(root, "AGF");
        await("the AGF page", () -> pagesOf(activity).findFragmentById(R.id.inner_fragment_container) instanceof agf.GarmeNoFragment);
        agf.GarmeNoFragment page = (agf.GarmeNoFragment) pagesOf(activity).findFragmentById(R.id.inner_fragment_container);
        // The list is GONE rather than empty, so the wait checks its visibility.
        await("the empty state", () -> page.getBinding().recyclerView.getVisibility() == View.GONE);
        // The status text stands in the list's place once the list is gone.
        assertEquals(View.VISIBLE, page.getBinding().statusText.getVisibility());
    }
}
