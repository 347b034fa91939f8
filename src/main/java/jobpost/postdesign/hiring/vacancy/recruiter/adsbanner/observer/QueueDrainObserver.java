/*
 * Serves as the base for observers that serialize emission to downstream through the inherited wip
 * counter. The thread that moves wip from 0 owns emission, while other threads enqueue their
 * values and increment wip so that the owner drains those values too. Subclasses override accept
 * to turn a value into downstream signals, and they set done, error and cancelled, which
 * QueueDrainHelper.drainLoop reads through the QueueDrain methods.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.observer;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.disposables.Disposable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.queuedrain.QueueDrain;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.queuedrain.QueueDrainHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.queues.SimpleQueue;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.reactive.Observer;

public abstract class QueueDrainObserver<T, U, V> extends PaddingTail implements Observer<T>, QueueDrain<U, V> {
    public final Observer<? super V> downstream;
    public final SimpleQueue<U> queue;

    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;

    public QueueDrainObserver(Observer<? super V> actual, SimpleQueue<U> queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    @Override
    public final Throwable error() {
        return error;
    }

    @Override
    public final boolean enter() {
        // Returns true only for the caller that raised wip from 0 to 1, and that caller must then
        // drain.
        return wip.getAndIncrement() == 0;
    }

    @Override
    public final boolean done() {
        return done;
    }

    @Override
    public final boolean cancelled() {
        return cancelled;
    }

    @Override
    public void accept(Observer<? super V> a, U v) {
    }

    public final boolean tryEnter() {
        // Reading wip first avoids the CAS when another thread already owns the drain.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            return true;
        }
        return false;
    }

    @Override
    public final int leave(int m) {
        // Subtracts the units of work already handled, and a result of 0 lets the drain loop exit;
        // for example, wip at 3 after 3 handled items drops to 0.
        return wip.addAndGet(m);
    }

    public final void fastPathEmit(U value, boolean delayError, Disposable dispose) {
        final Observer<? super V> s = downstream;
        final SimpleQueue<U> q = queue;

        // With no concurrent emitter, value bypasses the queue. If other threads incremented wip
        // meanwhile, leave(-1) stays above 0 and this thread falls through to drain their queued
        // items.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            accept(s, value);
            if (leave(-1) == 0) {
                return;
            }
        } else {
            q.offer(value);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, s, delayError, dispose, this);
    }

    public final void fastPathOrderedEmit(U value, boolean delayError, Disposable dispose) {
        final Observer<? super V> s = downstream;
        final SimpleQueue<U> q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // Even after winning the drain, items queued by earlier emissions go first, so value
            // is appended to keep order and the drain loop emits it.
            if (q.isEmpty()) {
                accept(s, value);
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer(value);
            }
        } else {
            q.offer(value);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, s, delayError, dispose, this);
    }
}
