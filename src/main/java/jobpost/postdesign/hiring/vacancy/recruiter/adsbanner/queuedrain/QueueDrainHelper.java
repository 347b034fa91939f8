/*
 * Empties a SimpleQueue into an Observer, guarded by the work-in-progress counter that the
 * QueueDrain holds. drainLoop does not call enter, so it assumes the caller already took the
 * counter. Each pass delivers values until poll returns null, then subtracts the work it has
 * handled; a nonzero remainder means more work arrived, and it makes another pass. checkTerminated
 * handles cancel, error and completion, clearing or disposing before it signals the observer.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.queuedrain;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.disposables.Disposable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.exceptions.Exceptions;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.queues.SimpleQueue;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.reactive.Observer;

/**
 * The drain loop shared by queue-drain observers.
 */
public final class QueueDrainHelper {

    private QueueDrainHelper() {
    }

    /**
     * Delivers queued values to the observer until the queue is empty and no other thread has
     * added work meanwhile (leave returns 0). Stops early on cancel or termination, disposing the
     * upstream resource.
     */
    public static <T, U> void drainLoop(SimpleQueue<T> q, Observer<? super U> a, boolean delayError,
            Disposable dispose, QueueDrain<T, U> qd) {
        // missed starts at 1 for the entry this caller made. If two more signals arrive during a
        // pass, the counter is 3, leave(-1) returns 2, and the next pass calls leave(-2), which
        // reaches 0.
        int missed = 1;
        for (;;) {
            if (checkTerminated(qd.done(), q.isEmpty(), a, delayError, q, dispose, qd)) {
                return;
            }
            for (;;) {
                // done is read before poll, so a null poll with d true means the queue was empty
                // after termination. Reading done after poll could drop a value offered just
                // before done was set.
                boolean d = qd.done();
                T v;
                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    q.clear();
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    a.onError(ex);
                    return;
                }
                boolean empty = v == null;
                if (checkTerminated(d, empty, a, delayError, q, dispose, qd)) {
                    return;
                }
                if (empty) {
                    break;
                }
                qd.accept(a, v);
            }
            missed = qd.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    private static <T, U> boolean checkTerminated(boolean d, boolean empty, Observer<?> observer,
            boolean delayError, SimpleQueue<?> q, Disposable disposable, QueueDrain<T, U> qd) {
        // Cancellation takes priority over any pending termination and sends no signal to the
        // observer.
        if (qd.cancelled()) {
            q.clear();
            if (disposable != null) {
                disposable.dispose();
            }
            return true;
        }
        if (d) {
            if (delayError) {
                // The error waits until every queued value has been delivered.
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Throwable err = qd.error();
                    if (err != null) {
                        observer.onError(err);
                    } else {
                        observer.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError an error is emitted at once and queued values are dropped,
                // while completion still waits for an empty queue.
                Throwable err = qd.error();
                if (err != null) {
                    q.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onError(err);
                    return true;
                } else if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onComplete();
                    return true;
                }
            }
        }
        return false;
    }
}
