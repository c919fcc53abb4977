/*
 * Static setters for a Dagger members injector, each assigning one dependency directly to a
 * LiveVideoFragment field; several method names differ from the fields they fill.
 */
package app.livevideo.inject;

import com.teldadex.bridator.player.PlayerControlState;
import com.teldadex.ui.taboutside.tv.live.LiveVideoFragment;

import app.analytics.NetworkLogRepository;

import app.connection.ConnectionAlertDialog;

import app.network.ClientPreferences;

import com.teldadex.api.core.utils.AppSpecRepository;

import com.teldadex.common.util.DateHelper;

import dagger.MembersInjector;

public abstract class LiveVideoFragmentMembersInjector implements MembersInjector {
    public static void setPlayerConfig(LiveVideoFragment liveVideoFragment, AppSpecRepository playerConfig) {
        liveVideoFragment.playerConfig = playerConfig;
    }

    /**
     * setVideoSource stores the ConnectionAlertDialog in mobileDataWarningHelper.
     */
    public static void setVideoSource(LiveVideoFragment liveVideoFragment, ConnectionAlertDialog connectionAlertDialog) {
        liveVideoFragment.mobileDataWarningHelper = connectionAlertDialog;
    }

    /**
     * setPlayerHelper stores the DateHelper in teldadexDateUtils.
     */
    public static void setPlayerHelper(LiveVideoFragment liveVideoFragment, DateHelper dateHelper) {
        liveVideoFragment.teldadexDateUtils = dateHelper;
    }

    /**
     * setPlayerEvents stores the ClientPreferences in clientPreferences.
     */
    public static void setPlayerEvents(LiveVideoFragment liveVideoFragment, ClientPreferences clientPreferences) {
        liveVideoFragment.clientPreferences = clientPreferences;
    }

    /**
     * setVideoControls stores the NetworkLogRepository in networkLogRepository.
     */
    public static void setVideoControls(LiveVideoFragment liveVideoFragment, NetworkLogRepository networkLogRepository) {
        liveVideoFragment.networkLogRepository = networkLogRepository;
    }

    /**
     * setVideoCallbacks stores the PlayerControlState in playerControlState.
     */
    public static void setVideoCallbacks(LiveVideoFragment liveVideoFragment, PlayerControlState playerControlState) {
        liveVideoFragment.playerControlState = playerControlState;
    }
}
