package com.teldadex.raffle.valnoro.presentation.activity;

import app.dravolin.list.DravoLinAdapter;

public abstract class ValnoRoActivity_MembersInjector implements dagger.MembersInjector {

    /**
     * Plain field assignment, so dravoLinAdapter must stay visible within this package.
     */
    public static void injectDependency(ValnoRoActivity instance, DravoLinAdapter dravoLinAdapter){
        instance.dravoLinAdapter = dravoLinAdapter;
    }
}
