package mainthread

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

object ThreadChecks {
    /** True on the main thread; elsewhere the observer gets an error and false is returned. */
    @JvmStatic
    fun checkMainThread(observer: Observer<*>): Boolean {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty())
            observer.onError(IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name))
            return false
        }
        return true
    }
}
