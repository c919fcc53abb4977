package app.raffle.adapter;

import hq.b_2;

import tq.a_2;

/**
 * get() and invoke() return the same value.
 */
public final class LotteryDetailViewModelClassProvider implements a_2 {
    public static String invoke() {
        return (String) b_2.c(LotteryDetailViewModelNames.get());
    }

    @Override
    public String get() {
        return invoke();
    }
}
