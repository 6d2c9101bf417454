/*
 * Wraps one individual as a concept and gives it the same matching, rebuilding, cached hash and
 * string, and sort-id-then-priority ordering as the other compound concepts. Unlike them, its
 * operand is an individual, so matching and substitution work on individual patterns.
 */
package ALCO;

/**
 * Concept holding exactly one individual, printed as "( { e0 } )". Its priority of 18 places it
 * after true (16) and false (17) and before negations (19) among compound concepts.
 */
public class ALCOTableauSingletonConcept extends ALCOTableauAbstractExpression implements ALCOTableauConcept {

    static final int PRIORITY=18;

    /**
     * The wrapped individual. It feeds the cached hash and string, so it must not be reassigned
     * after either is first computed.
     */
    protected ALCOTableauIndividual e0=null;

    public ALCOTableauSingletonConcept(ALCOTableauIndividual e0,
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
        if (!(e instanceof ALCOTableauSingletonConcept))
            return false;

        ALCOTableauSingletonConcept ee=(ALCOTableauSingletonConcept)e;

        // Matching is delegated to the individual pattern; e.g. an individual variable in e0 binds
        // through s.append to the other singleton's individual.
        return    (e0.match( ee.e0, s)) ;
    }

    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
        // The cast assumes that substituting into an individual yields an individual.
        return factory.createSingletonConcept((ALCOTableauIndividual)e0.substitute(s));
    }

    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement s) {
        // A replacement for the whole singleton takes precedence; otherwise the individual is
        // replaced and the singleton is rebuilt.
        ALCOTableauExpression e=s.getConcept(this);
        if (e!=null) return e;
        return factory.createSingletonConcept((ALCOTableauIndividual)e0.replace(s));
    }

    private int hashCode = 0;

    @Override
    public int hashCode() {
        if (hashCode==0) {
            // Computed lazily as 142*31 plus the individual's hash, e.g. 4402+h.
            hashCode=142;
            hashCode=hashCode*31+e0.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // same object -> equal
        if (o==this) return true;

        if (!(o instanceof ALCOTableauSingletonConcept)) return false;

        ALCOTableauSingletonConcept e=(ALCOTableauSingletonConcept)o;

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
        if (!(e instanceof ALCOTableauSingletonConcept))
            return (PRIORITY-((ALCOTableauAbstractExpression)e).priority());

        ALCOTableauSingletonConcept ee=(ALCOTableauSingletonConcept)e;

        int result=0;

        // Two singletons are ordered by their individuals.
        result=e0.compareTo(ee.e0);
        if (result!=0) return result;

        return 0;
    }

    private String str=null;

    @Override
    public String toString() {
        if (str==null) {
            // The string is built once on the first call and reused.
            StringBuilder b=new StringBuilder();
            b.append('(');
            b.append(' ');
            b.append('{');
            b.append(' ');
            b.append(e0);
            b.append(' ');
            b.append('}');
            b.append(' ');
            b.append(')');
            str=b.toString();
        }
        return str;
    }


}
