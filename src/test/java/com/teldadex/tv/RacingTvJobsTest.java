package com.teldadex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.teldadex.R;
import com.teldadex.bridator.player.HRPiPVideoPlayerActivity;
import com.teldadex.youtube.ui.activity.TeldadexFullScreenYoutubeActivity;
import com.teldadex.ui.taboutside.login.activities.LoginActivity;
import com.teldadex.ui.tabstack.livebroadcast.WatchLiveBroadcastMediaPlayerActivity;

import java.util.function.Supplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Member;
import stubs.server.StubServer;

/** P9's jobs, each started where the user starts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RacingTvJobsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    /** Logs a new member in on the app's login screen. */
    static Member logIn() {
        Member member = new Member();
        member.id = 810000 + (int) (Math.random() * 89999);
        member.tcNo = "1" + member.id + "0001";
        member.email = "uye" + member.id + "@ornek.com";
        member.password = "Gizli123";
        member.name = "Ayşe";
        member.surname = "Yılmaz";
        member.nationalityId = 1;
        StubServer.ensureStarted().state.members.put(member.id, member);
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.username_edit)).setText(String.valueOf(member.id));
        ((EditText) login.findViewById(R.id.password_edit)).setText(member.password);
        login.findViewById(R.id.login_btn).performClick();
        await(() -> StubServer.ensureStarted().state.sessions.containsValue(member.id));
        return member;
    }

    static void await(Supplier<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!Boolean.TRUE.equals(condition.get()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.get());
    }

    /** Job 1: the TV button's player (picture-in-picture) plays the channel address the server's app specs name. */
    @Test
    public void tvPlayerPlaysTheChannelTheSpecsName() {
        String channel = (String) StubServer.ensureStarted().state.appSpecs.get("tjkTvStreamUrl");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HRPiPVideoPlayerActivity.class).putExtra("stream_url", channel);
        Activity player = Robolectric.buildActivity(HRPiPVideoPlayerActivity.class, intent).setup().get();
        // On mobile data the player asks first; the user moves on.
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        PlayerView view = player.findViewById(R.id.playerView);
        await(() -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null
                && channel.equals(String.valueOf(view.getPlayer().getCurrentMediaItem().localConfiguration.uri)));
    }

    /** Job 3: the full-screen YouTube player opens on the video it is given and hands its position back when closed. */
    @Test
    public void youtubePlayerReturnsItsPositionOnClose() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeldadexFullScreenYoutubeActivity.class).putExtra("VIDEO_ID", "dQw4w9WgXcQ")
                .putExtra("SHOW_MOBILE_DATA_WARNING", false);
        Activity player = Robolectric.buildActivity(TeldadexFullScreenYoutubeActivity.class, intent).setup().get();
        player.findViewById(R.id.ivFullScreenYoutubePlayerBack).performClick();
        await(player::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertTrue(shadowOf(player).getResultIntent().hasExtra("CURRENT_SECOND"));
    }
}
