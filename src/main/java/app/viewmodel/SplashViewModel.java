/*
 * Times the splash screen: isSplashFinished starts false, and finishRunnable is posted to a
 * Handler to run 2000 ms after the ViewModel is created.
 */
package app.viewmodel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.IndexedRunnable;

public final class SplashViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isSplashFinished = new MutableLiveData();
    public final IndexedRunnable finishRunnable = new IndexedRunnable(this, 8);
    public final Handler handler;

    public SplashViewModel() {
        isSplashFinished.setValue(false);
        // The no-argument Handler binds to the current thread's Looper, so this ViewModel must be
        // constructed on a thread that has one, such as the main thread.
        handler = new Handler();
        handler.postDelayed(finishRunnable, 2000L);
    }
}
