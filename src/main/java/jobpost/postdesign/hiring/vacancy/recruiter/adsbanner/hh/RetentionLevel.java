/*
 * Lists three retention levels, and allValues returns a new array of them in declaration order on
 * each call.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.hh;

public enum RetentionLevel {

    SOURCE,

    BINARY,
    
    RUNTIME;
    
    public static final RetentionLevel[] allValues() {
        return new RetentionLevel[] {SOURCE, BINARY, RUNTIME};
    }
    
}
