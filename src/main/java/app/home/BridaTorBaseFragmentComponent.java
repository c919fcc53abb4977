/*
 * Declares the method that fills an HRHomeFragment's injected fields.
 */
package app.home;

public interface BridaTorBaseFragmentComponent {
    void injectHRHomeFragment(HRHomeFragment fragment);
}
