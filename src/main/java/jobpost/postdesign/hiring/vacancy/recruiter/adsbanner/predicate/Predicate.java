package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.predicate;

/**
 * A test on one value. and, or and negate build combined predicates through PredicateOps.
 */
public interface Predicate {

    boolean test(Object o);

    default Predicate and(Predicate other) {
        return PredicateOps.and(this, other);
    }

    default Predicate or(Predicate other) {
        return PredicateOps.or(this, other);
    }

    default Predicate negate() {
        return PredicateOps.negate(this);
    }
}
