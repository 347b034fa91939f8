/*
 * Relays a single result or error unchanged to downstream while storing each upstream Disposable
 * in a reference supplied by the caller. Downstream never receives onSubscribe, so cancelling the
 * current source goes through ref.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.observer;

import java.util.concurrent.atomic.AtomicReference;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.disposables.Disposable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.internaldisposables.DisposableHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.reactive.SingleObserver;

/**
 * Forwards signals to another SingleObserver and stores the Disposable it receives
 * in a shared reference, replacing the previous one.
 */
public final class ReplacingSingleObserver<T> implements SingleObserver<T> {

    public final AtomicReference<Disposable> ref;
    public final SingleObserver<? super T> downstream;

    public ReplacingSingleObserver(AtomicReference<Disposable> ref, SingleObserver<? super T> downstream) {
        this.ref = ref;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(ref, d);
    }

    @Override
    public void onSuccess(T t) {
        downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
