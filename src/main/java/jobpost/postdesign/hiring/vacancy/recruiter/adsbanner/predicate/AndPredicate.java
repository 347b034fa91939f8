/*
 * Combines two Predicate operands: test passes both, in stored order, together with the tested
 * object to PredicateOps.andTest, while further and, or and negate calls hand this whole pair to
 * PredicateOps.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.predicate;

public final class AndPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    /**
     * Stores the operands exactly as given; nothing here checks them for null.
     */
    public AndPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object o) {
        return PredicateOps.andTest(this.first, this.second, o);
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
