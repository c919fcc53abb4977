/*
 * Callback that reports a click on a view along with an int position.
 */
package app.keyboard;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
