package app.melbebex.profile;

import hq.b_2;

import tq.a_2;

public final class MelbeBexMyProfileCouponsViewModelProvider implements a_2 {
    @Override
    public String get() {
        return resolveViewModelName();
    }

    /**
     * Both get and this static method return the same name, passed through b_2.c.
     */
    public static String resolveViewModelName() {
        return (String) b_2.c(MelbeBexMyProfileCouponsViewModelName.viewModelClassName());
    }
}
