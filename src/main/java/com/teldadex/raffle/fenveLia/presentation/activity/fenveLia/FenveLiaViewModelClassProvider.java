package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia;

public final class FenveLiaViewModelClassProvider implements tq.a_2 {
    /**
     * get delegates here, so both always return the same key.
     */
    public static String resolveClassName() {
        return (String) hq.b_2.c(FenveLiaViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
