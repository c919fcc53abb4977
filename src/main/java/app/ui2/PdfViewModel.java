/*
 * Keeps a status holder in a ViewModel; the same MutableLiveData object is also held through its
 * read-only LiveData type.
 */
package app.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class PdfViewModel extends ViewModel {
    private final MutableLiveData mutableStatus = new MutableLiveData();
    private final LiveData status = mutableStatus;
}
