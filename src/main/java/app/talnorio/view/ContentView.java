/*
 * Two-callback view contract: onResults takes a raw List, onEmpty takes nothing.
 */
package app.talnorio.view;

import java.util.List;

public interface ContentView {
    void onResults(List results);

    void onEmpty();
}
