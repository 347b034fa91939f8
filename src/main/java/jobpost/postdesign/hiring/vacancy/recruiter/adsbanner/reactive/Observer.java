package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.reactive;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.disposables.Disposable;

/**
 * Receives a stream: one onSubscribe, any number of onNext, then at most one of onError or
 * onComplete.
 */
public interface Observer<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
