/*
 * Fifteen volatile long fields, 120 bytes of field data, form the base of the chain PaddingHead,
 * WipCounter, PaddingTail, QueueDrainObserver, so every queue-drain observer carries them ahead of
 * the wip counter.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.observer;

public class PaddingHead {
    public volatile long headPad1;
    public volatile long headPad2;
    public volatile long headPad3;
    public volatile long headPad4;
    public volatile long headPad5;
    public volatile long headPad6;
    public volatile long headPad7;
    public volatile long headPad8;
    public volatile long headPad9;
    public volatile long headPad10;
    public volatile long headPad11;
    public volatile long headPad12;
    public volatile long headPad13;
    public volatile long headPad14;
    public volatile long headPad15;
}
