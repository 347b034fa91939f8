/*
 * Adds fifteen more volatile long fields on top of WipCounter, so in the class hierarchy the wip
 * counter sits between 120 bytes of head fields and 120 bytes of tail fields.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.observer;

public class PaddingTail extends WipCounter {
    public volatile long tailPad1;
    public volatile long tailPad2;
    public volatile long tailPad3;
    public volatile long tailPad4;
    public volatile long tailPad5;
    public volatile long tailPad6;
    public volatile long tailPad7;
    public volatile long tailPad8;
    public volatile long tailPad9;
    public volatile long tailPad10;
    public volatile long tailPad11;
    public volatile long tailPad12;
    public volatile long tailPad13;
    public volatile long tailPad14;
    public volatile long tailPad15;
}
