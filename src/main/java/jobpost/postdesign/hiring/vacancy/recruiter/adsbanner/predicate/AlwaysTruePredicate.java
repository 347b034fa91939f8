/*
 * Implements Predicate without keeping any state, forwarding test, and, or and negate to static
 * PredicateOps helpers and passing itself as the operand, so the combining logic lives in
 * PredicateOps.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.predicate;

public final class AlwaysTruePredicate implements Predicate {
    @Override
    public final boolean test(Object o) {
        return PredicateOps.alwaysTrue(o);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateOps.and(this, predicate);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateOps.or(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateOps.negate(this);
    }
}
