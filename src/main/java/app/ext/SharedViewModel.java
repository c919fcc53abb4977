package app.ext;

import androidx.lifecycle.MutableLiveData;

/**
 * Declares no members beyond those of its base class.
 */
public final class SharedViewModel<T> extends MutableLiveData<T> {
}
