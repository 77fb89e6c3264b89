/*
 * MutableLiveData that sets its value immediately on the main thread and posts it from any other
 * thread.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class LiveValue<T> : MutableLiveData<T>() {
    fun current(): T? = value

    fun update(v: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(v)
        } else {
            // postValue delivers later on the main thread; if several posts arrive before
            // delivery, only the last one is kept.
            postValue(v)
        }
    }
}
