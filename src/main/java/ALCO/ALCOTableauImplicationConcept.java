/*
 * Models a concept implication between two operand concepts and supplies the matching, rebuilding,
 * equality, ordering and printing that the other concept nodes here also supply. match treats this
 * node as a pattern and binds variables from both operands into one shared substitution.
 * substitute and replace rebuild the node through the object factory from transformed operands.
 * compareTo ranks it first by sort id, then by priority, then by its operands, and the hash and
 * printed form are computed once and cached.
 */
package ALCO;

public class ALCOTableauImplicationConcept extends ALCOTableauAbstractExpression implements ALCOTableauConcept {

    static final int PRIORITY=22;

    /**
     * Left-hand operand; e1 is the right-hand one. Both feed the cached hash and string, so they
     * must not be reassigned after either is first computed.
     */
    protected ALCOTableauConcept e0=null;
    protected ALCOTableauConcept e1=null;

    public ALCOTableauImplicationConcept(ALCOTableauConcept e0,
                    ALCOTableauConcept e1,
                    ALCOTableauObjectFactory f) {
        super(f);

        this.e0=e0;
        this.e1=e1;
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
        // Each call starts from a fresh substitution; on success the factory supplies the one
        // returned, and null means no match.
        ALCOTableauSubstitution s=new ALCOTableauTreeSubstitution();
        if (match(e,s)) {
            return factory.getSubstitution(s);
        } else {
            return null;
        }
    }

    @Override
    public boolean match(ALCOTableauExpression e,ALCOTableauSubstitution s) {
        if (!(e instanceof ALCOTableauImplicationConcept))
            return false;

        ALCOTableauImplicationConcept ee=(ALCOTableauImplicationConcept)e;

        // Both operands bind into the same s, so a variable bound while matching e0 must agree
        // when it is met again in e1; if e0 fails, e1 is not tried and s may keep partial
        // bindings.
        if (e0.match( ee.e0, s) && e1.match( ee.e1, s) ) {
            return true;
        }
        return false;
    }

    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
        // The casts assume that substituting into a concept yields a concept.
        return factory.createImplicationConcept((ALCOTableauConcept)e0.substitute(s),(ALCOTableauConcept)e1.substitute(s));
    }

    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement s) {
        // A replacement registered for this whole concept wins, and its operands are then not
        // visited; otherwise the node is rebuilt from the replaced operands.
        ALCOTableauExpression e=s.getConcept(this);
        if (e!=null) return e;
        return factory.createImplicationConcept((ALCOTableauConcept)e0.replace(s),(ALCOTableauConcept)e1.replace(s));
    }

    private int hashCode = 0;

    @Override
    public int hashCode() {
        if (hashCode==0) {
            hashCode=146;
            // With operand hashes a and b the result is (146*31+a)*31+b in int arithmetic.
            hashCode=hashCode*31+e0.hashCode();
            hashCode=hashCode*31+e1.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // same object -> equal
        if (o==this) return true;

        if (!(o instanceof ALCOTableauImplicationConcept)) return false;

        ALCOTableauImplicationConcept e=(ALCOTableauImplicationConcept)o;

        if (e0.equals(e.e0) && e1.equals(e.e1))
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
        if (!(e instanceof ALCOTableauImplicationConcept))
            return (PRIORITY-((ALCOTableauAbstractExpression)e).priority());

        ALCOTableauImplicationConcept ee=(ALCOTableauImplicationConcept)e;

        int result=0;

        // Two implications compare lexicographically, left operand first.
        result=e0.compareTo(ee.e0);
        if (result!=0) return result;
        result=e1.compareTo(ee.e1);
        if (result!=0) return result;

        return 0;
    }

    private String str=null;

    @Override
    public String toString() {
        if (str==null) {
            // Prints as "( A -> B )" from the operands' own strings.
            StringBuilder b=new StringBuilder();
            b.append('(');
            b.append(' ');
            b.append(e0);
            b.append(' ');
            b.append("->");
            b.append(' ');
            b.append(e1);
            b.append(' ');
            b.append(')');
            str=b.toString();
        }
        return str;
    }


}
