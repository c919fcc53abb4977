package app.score;

import hq.b_2;

import tq.a_2;

public final class ScoreDetailViewModelProvider implements a_2 {

    @Override
    public String get() {
        return resolveViewModelName();
    }

    public static String resolveViewModelName() {
        // The result of b_2.c is cast to String. Any other type throws ClassCastException.
        return (String) b_2.c(ScoreDetailViewModelName.getClassName());
    }
}
