package app.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

public final class PdfViewModel extends ViewModel {
    private final k0_2 mutableStatus = new k0_2();
    /**
     * Same instance as mutableStatus, held under the broader LiveData type.
     */
    private final LiveData status = mutableStatus;
}
