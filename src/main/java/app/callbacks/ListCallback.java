/*
 * Callback that receives a result list together with a boolean flag.
 */
package app.callbacks;

import java.util.ArrayList;

public interface ListCallback {
    void onResult(ArrayList arrayList, boolean flag);
}
