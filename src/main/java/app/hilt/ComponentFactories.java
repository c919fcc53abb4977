package app.hilt;

import android.content.Context;

import tq.a_2;

public abstract class ComponentFactories implements a_2 {
    /**
     * Every call builds a new controller; nothing is cached here.
     */
    public static FilterPopupController newInstance(Context context) {
        return new FilterPopupController(context);
    }
}
