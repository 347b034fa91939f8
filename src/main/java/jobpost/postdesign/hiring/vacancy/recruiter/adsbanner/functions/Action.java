package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.functions;

/**
 * A piece of work with no input and no result, such as the completion callback of an observer.
 */
public interface Action {
    void run() throws Exception;
}
