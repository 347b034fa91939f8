package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.exceptions;

/**
 * Error helpers for code that catches Throwable.
 */
public final class Exceptions {

    private Exceptions() {
    }

    /**
     * Rethrows errors that must never be swallowed (the VM is broken or the thread is being
     * stopped); any other Throwable returns normally so the caller can route it on.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
