package app.bridator.probables;

/**
 * The fragment component's entry that injects the AGF screen's probables page.
 */
public interface ResultCallback {
    void onResult(HRProbablesAgfFragment instance);
}
