package app.ext;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData of events that the view models also set from their io coroutines: a value set off
 * the main thread is posted to it.
 */
public final class SharedViewModel<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
