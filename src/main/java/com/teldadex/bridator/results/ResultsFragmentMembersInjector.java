/*
 * Abstract, and holds only static setters, each writing one dependency straight into a field of a
 * RenleDorFragment.
 */
package com.teldadex.bridator.results;

import com.teldadex.api.core.utils.AppSpecRepository;

import app.network.AppNavigator;
import com.teldadex.bridator.player.PlayerControlState;

import dagger.MembersInjector;

public abstract class ResultsFragmentMembersInjector implements MembersInjector {
    /**
     * Field names differ from method names; for example, injectPlayer writes hrVideoPlayerManager.
     * No argument is checked for null.
     */
    public static void injectUtils(RenleDorFragment renleDorFragment, AppSpecRepository appSpecRepository) {
        renleDorFragment.appSpecsUtil = appSpecRepository;
    }

    public static void injectBridge(RenleDorFragment renleDorFragment, AppNavigator appNavigator) {
        renleDorFragment.appNavigator = appNavigator;
    }

    public static void injectPlayer(RenleDorFragment renleDorFragment, PlayerControlState playerControlState) {
        renleDorFragment.hrVideoPlayerManager = playerControlState;
    }
}
