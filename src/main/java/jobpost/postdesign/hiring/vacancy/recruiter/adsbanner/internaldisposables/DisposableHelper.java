package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.internaldisposables;

import java.util.concurrent.atomic.AtomicReference;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.disposables.Disposable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.plugins.RxJavaPlugins;

/**
 * Operations on an AtomicReference that holds a Disposable. The DISPOSED constant stored in the
 * reference means the holder is disposed or terminated for good.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    /**
     * Stores d when the reference is still empty. Otherwise d is disposed, and unless the reference
     * was disposed already the second call is reported as a protocol error.
     */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /**
     * Puts d in place of the current Disposable without disposing the old one. When the reference
     * is already disposed, d is disposed instead and false is returned.
     */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /**
     * Marks the reference DISPOSED and disposes what it held. Returns true for the call that did
     * the disposing.
     */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
        // DISPOSED is the terminal marker itself; there is nothing further to cancel.
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
