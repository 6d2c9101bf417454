/*
 * Models the negation of a single concept. It has the same pattern matching, factory-based
 * rebuilding, cached hash and string, and sort-id-then-priority ordering as the other compound
 * concepts.
 */
package ALCO;

public class ALCOTableauNegationConcept extends ALCOTableauAbstractExpression implements ALCOTableauConcept {

    /**
     * At 19 this is below implication's 22, so negations sort before implications.
     */
    static final int PRIORITY=19;

    /**
     * The negated concept. It feeds the cached hash and string, so it must not be reassigned after
     * either is first computed.
     */
    protected ALCOTableauConcept e0=null;

    public ALCOTableauNegationConcept(ALCOTableauConcept e0,
                    ALCOTableauObjectFactory f) {
        super(f);

        this.e0=e0;
    }

    @Override
    int sortId() {
        return 4;
    }

    @Override
    int priority() {
        return PRIORITY;
    }

    @Override
    public ALCOTableauSubstitution match(ALCOTableauExpression e) {
        ALCOTableauSubstitution s=new ALCOTableauTreeSubstitution();
        if (match(e,s)) {
            return factory.getSubstitution(s);
        } else {
            return null;
        }
    }

    @Override
    public boolean match(ALCOTableauExpression e,ALCOTableauSubstitution s) {
        if (!(e instanceof ALCOTableauNegationConcept))
            return false;

        ALCOTableauNegationConcept ee=(ALCOTableauNegationConcept)e;

        // Only another negation can match, and its operand is matched into the caller's s.
        return    (e0.match( ee.e0, s)) ;
    }

    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
        // The cast assumes that substituting into a concept yields a concept.
        return factory.createNegationConcept((ALCOTableauConcept)e0.substitute(s));
    }

    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement s) {
        // A replacement for the whole negation takes precedence; otherwise the operand is replaced
        // and the negation is rebuilt.
        ALCOTableauExpression e=s.getConcept(this);
        if (e!=null) return e;
        return factory.createNegationConcept((ALCOTableauConcept)e0.replace(s));
    }

    private int hashCode = 0;

    @Override
    public int hashCode() {
        if (hashCode==0) {
            // Computed lazily as 143*31 plus the operand hash; e.g. an operand hash of 7 gives
            // 4440.
            hashCode=143;
            hashCode=hashCode*31+e0.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // same object -> equal
        if (o==this) return true;

        if (!(o instanceof ALCOTableauNegationConcept)) return false;

        ALCOTableauNegationConcept e=(ALCOTableauNegationConcept)o;

        if (e0.equals(e.e0))
            return true;
        else
            return false;
    }

    @Override
    public int compareTo(ALCOTableauExpression e) {
        // order:  order-of-sort-ids if sort-ids differ
        //         otherwise
        //         variable < objects
        //         and for equal sort-ids and priorities lexicographically on arguments
        if (e==this) return 0;

        if (!(e instanceof ALCOTableauConcept))
            return (4-((ALCOTableauAbstractExpression)e).sortId());

        if (e instanceof ALCOTableauConceptVariable) {
            // Concept variables sort before this node.
            return 1;
        }
        if (!(e instanceof ALCOTableauNegationConcept))
            return (PRIORITY-((ALCOTableauAbstractExpression)e).priority());

        ALCOTableauNegationConcept ee=(ALCOTableauNegationConcept)e;

        int result=0;

        // Two negations are ordered by their operands.
        result=e0.compareTo(ee.e0);
        if (result!=0) return result;

        return 0;
    }

    private String str=null;

    @Override
    public String toString() {
        if (str==null) {
            StringBuilder b=new StringBuilder();
            // Prints as "( ~ A )" and keeps the string for later calls.
            b.append('(');
            b.append(' ');
            b.append('~');
            b.append(' ');
            b.append(e0);
            b.append(' ');
            b.append(')');
            str=b.toString();
        }
        return str;
    }


}
