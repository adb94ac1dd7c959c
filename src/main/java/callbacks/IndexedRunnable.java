package callbacks;

import app.viewmodel.SplashViewModel;

/**
 * R8-merged Runnable: the index picks the body, the target is the object it acts on.
 * 8: the splash delay is over, so SplashViewModel publishes isSplashFinished = true.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;

    public IndexedRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 8) {
            ((SplashViewModel) target).isSplashFinished.setValue(true);
        }
    }
}
