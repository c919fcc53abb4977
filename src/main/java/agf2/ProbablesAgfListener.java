/*
 * Declares one method that fills the dependencies of an HRProbablesAgfFragment instance.
 */
package agf2;

public interface ProbablesAgfListener {
    void inject(HRProbablesAgfFragment instance);
}
