package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.reactive;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.disposables.Disposable;

/**
 * Receives one onSubscribe followed by exactly one of onSuccess or onError.
 */
public interface SingleObserver<T> {

    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);
}
