/*
 * Declares the method that injects an HRBetFragment. HiltBaseFragment.inject calls it on the
 * generated component.
 */
package app.hilt2;

public interface HiltFragmentComponent {
    void inject(HRBetFragment fragment);
}
