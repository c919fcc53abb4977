/*
 * Single callback that receives one int position when invoked.
 */
package app.bet.tabs;

public interface TabSelectionListener {
    void onTabSelected(int position);
}
