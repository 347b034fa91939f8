package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.predicate;

/**
 * The logic behind the predicate classes.
 */
public final class PredicateOps {

    private PredicateOps() {
    }

    /** Accepts every value, null included. */
    public static boolean alwaysTrue(Object o) {
        return true;
    }

    public static Predicate and(Predicate first, Predicate second) {
        return new AndPredicate(first, second);
    }

    /** Both must accept; second is not tested when first rejects. */
    public static boolean andTest(Predicate first, Predicate second, Object o) {
        return first.test(o) && second.test(o);
    }

    /** Either may accept; second is not tested when first accepts. */
    public static Predicate or(Predicate first, Predicate second) {
        return o -> first.test(o) || second.test(o);
    }

    public static Predicate negate(Predicate predicate) {
        return o -> !predicate.test(o);
    }
}
