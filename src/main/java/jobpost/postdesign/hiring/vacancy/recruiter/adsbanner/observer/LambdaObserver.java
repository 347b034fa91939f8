/*
 * Adapts four callbacks into an Observer that is also its own Disposable, using the inherited
 * AtomicReference value to hold the upstream Disposable until it becomes DisposableHelper.DISPOSED
 * on termination or dispose(). onSubscribe stores the upstream once and then runs the subscribe
 * callback, onNext forwards items while not disposed, and onError and onComplete mark the
 * reference disposed before running their callback. Once disposed, later items and completions are
 * dropped, while errors are routed to RxJavaPlugins.onError. A throwable from a callback becomes
 * an error signal or a plugin error, except for those that Exceptions.throwIfFatal rethrows.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.observer;

import java.util.concurrent.atomic.AtomicReference;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.disposables.Disposable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.exceptions.CompositeException;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.exceptions.Exceptions;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.functions.Action;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.functions.Consumer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.internaldisposables.DisposableHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.internalfunctions.Functions;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.introspection.LambdaConsumerIntrospection;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.plugins.RxJavaPlugins;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.reactive.Observer;

public final class LambdaObserver<T> extends AtomicReference<Disposable> implements Observer<T>,
        Disposable, LambdaConsumerIntrospection {

    public static final long serialVersionUID = -7251123623727029452L;

    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Consumer<? super Disposable> onSubscribeConsumer;

    public LambdaObserver(Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer, Action onCompleteAction, Consumer<? super Disposable> onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onSubscribe(Disposable s) {
        // setOnce returns false when a Disposable is already stored, and in that case
        // onSubscribeConsumer does not run.
        if (DisposableHelper.setOnce(this, s)) {
            try {
                // The callback receives this observer rather than s, so a dispose() it calls goes
                // through this observer's reference.
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Upstream is disposed first, and onError then marks this observer terminated and
                // hands ex to onErrorConsumer.
                s.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        // If the callback throws, the stored upstream is disposed and the throwable ends the
        // sequence through onError.
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // The terminal mark is written before the callback runs, so a signal re-entering from
            // inside onErrorConsumer sees isDisposed() as true; the stored upstream is overwritten
            // here, not disposed.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The original error and the callback's own failure are reported together as one
                // CompositeException.
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
        } else {
            // An error that arrives after termination or dispose() still reaches the global
            // handler instead of vanishing.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public boolean hasCustomOnError() {
        // True unless the error callback is the library placeholder Functions.ON_ERROR_MISSING.
        return onErrorConsumer != Functions.ON_ERROR_MISSING;
    }
}
