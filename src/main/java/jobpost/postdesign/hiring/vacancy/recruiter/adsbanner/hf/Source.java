package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.hf;

/**
 * A source of values of type T, the input and output of converters and flow operators.
 */
public interface Source<T> {
}
