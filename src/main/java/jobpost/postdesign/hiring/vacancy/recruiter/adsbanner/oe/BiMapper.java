package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.oe;

/**
 * Maps two inputs to one result.
 */
public interface BiMapper<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
