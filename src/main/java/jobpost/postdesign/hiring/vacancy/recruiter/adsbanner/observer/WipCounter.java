package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Work-in-progress counter between the two paddings. 0 means no thread is emitting.
 */
public class WipCounter extends PaddingHead {
    public final AtomicInteger wip = new AtomicInteger();
}
