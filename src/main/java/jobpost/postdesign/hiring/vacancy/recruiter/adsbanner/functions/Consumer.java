package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.functions;

/**
 * Receives one value, such as an item, an error or a Disposable handed to an observer.
 */
public interface Consumer<T> {
    void accept(T t) throws Exception;
}
