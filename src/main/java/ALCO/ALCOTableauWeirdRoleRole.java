/*
 * Three-part role (role, individual, concept) in which every operation handles e0, e1 and e2 in
 * that order. Matching threads one substitution through all three, substitute and replace rebuild
 * through createWeirdRoleRole, and equality, hash and order are structural, so the factory interns
 * it by its three parts. Because the concept part may mention the individual, as in ( weirdRole r
 * a ( { a } ) ), one binding can constrain two positions.
 */
package ALCO;

/**
 * Role built from a role e0, an individual e1 and a concept e2, printed as
 * "( weirdRole e0 e1 e2 )". Sort id 6 groups it with the other roles.
 */
public class ALCOTableauWeirdRoleRole extends ALCOTableauAbstractExpression implements ALCOTableauRole {

    /**
     * Priority among role kinds. It is compared by difference in compareTo, for example 29-p for
     * another role kind of priority p.
     */
    static final int PRIORITY=29;

    /**
     * The parts are not reassigned in this class after construction; the cached hash and text rely
     * on that.
     */
    protected ALCOTableauRole e0=null;
    protected ALCOTableauIndividual e1=null;
    protected ALCOTableauConcept e2=null;

    public ALCOTableauWeirdRoleRole(ALCOTableauRole e0,
                    ALCOTableauIndividual e1,
                    ALCOTableauConcept e2,
                    ALCOTableauObjectFactory f) {
        super(f);

        this.e0=e0;
        this.e1=e1;
        this.e2=e2;
    }

    @Override
    int sortId() {
        return 6;
    }

    @Override
    int priority() {
        return PRIORITY;
    }

    @Override
    public ALCOTableauSubstitution match(ALCOTableauExpression e) {
        // Fresh substitution per call. Null signals no match.
        ALCOTableauSubstitution s=new ALCOTableauTreeSubstitution();
        if (match(e,s)) {
            return factory.getSubstitution(s);
        } else {
            return null;
        }
    }

    @Override
    public boolean match(ALCOTableauExpression e,ALCOTableauSubstitution s) {
        // e must itself be a weird role; for example ( weirdRole s b D ) against ( weirdRole ( r -
        // ) a A ) binds s, b and D, as the test checks.
        if (!(e instanceof ALCOTableauWeirdRoleRole))
            return false;

        ALCOTableauWeirdRoleRole ee=(ALCOTableauWeirdRoleRole)e;

        // Shared s means variable bindings from an earlier part constrain matching of the later
        // parts.
        if (e0.match( ee.e0, s) && e1.match( ee.e1, s) && e2.match( ee.e2, s) ) {
            return true;
        }
        return false;
    }

    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
        // The individual part goes through substitute like the others, so an individual variable
        // bound by match is swapped in; each cast expects the part to map to its own sort.
        return factory.createWeirdRoleRole((ALCOTableauRole)e0.substitute(s),(ALCOTableauIndividual)e1.substitute(s),(ALCOTableauConcept)e2.substitute(s));
    }

    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement s) {
        // Replacement of the whole role is checked before descending into e0, e1 and e2.
        ALCOTableauExpression e=s.getRole(this);
        if (e!=null) return e;
        // The same replacement rewrites every part, so an individual replaced in e1 is also
        // replaced inside the concept e2, as the test's replace case shows.
        return factory.createWeirdRoleRole((ALCOTableauRole)e0.replace(s),(ALCOTableauIndividual)e1.replace(s),(ALCOTableauConcept)e2.replace(s));
    }

    private int hashCode = 0;

    @Override
    public int hashCode() {
        if (hashCode==0) {
            // Lazily cached. A computed value of 0 is just recomputed each call.
            hashCode=215;
            hashCode=hashCode*31+e0.hashCode();
            // Worked value: 215*31*31*31 = 6405065, so the hash is 6405065 + 961*h(e0) + 31*h(e1)
            // + h(e2), wrapping on int overflow.
            hashCode=hashCode*31+e1.hashCode();
            hashCode=hashCode*31+e2.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // same object -> equal
        if (o==this) return true;

        if (!(o instanceof ALCOTableauWeirdRoleRole)) return false;

        ALCOTableauWeirdRoleRole e=(ALCOTableauWeirdRoleRole)o;

        // Structural equality over all three arguments, in line with hashCode.
        if (e0.equals(e.e0) && e1.equals(e.e1) && e2.equals(e.e2))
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

        // Non-roles are ordered by sort id, for example 6-4=2 against concepts, so roles sort
        // after concepts.
        if (!(e instanceof ALCOTableauRole))
            return (6-((ALCOTableauAbstractExpression)e).sortId());

        // Role variables always sort before compound roles.
        if (e instanceof ALCOTableauRoleVariable) {
            return 1;
        }
        // A different role kind gives 29 minus its priority, for example 29 - 30 = -1 against the
        // empty role, so weird roles sort just before it.
        if (!(e instanceof ALCOTableauWeirdRoleRole))
            return (PRIORITY-((ALCOTableauAbstractExpression)e).priority());

        ALCOTableauWeirdRoleRole ee=(ALCOTableauWeirdRoleRole)e;

        int result=0;

        // Same kind: compare the role first, then the individual, the concept only on a tie.
        result=e0.compareTo(ee.e0);
        if (result!=0) return result;
        result=e1.compareTo(ee.e1);
        if (result!=0) return result;
        result=e2.compareTo(ee.e2);
        if (result!=0) return result;

        return 0;
    }

    private String str=null;

    @Override
    public String toString() {
        // Cached text depends on e0, e1 and e2 staying unchanged after the first call.
        if (str==null) {
            // Parts are separated by single spaces with no dot, giving text like ( weirdRole r a (
            // { a } ) ).
            StringBuilder b=new StringBuilder();
            b.append('(');
            b.append(' ');
            b.append("weirdRole");
            b.append(' ');
            b.append(e0);
            b.append(' ');
            b.append(e1);
            b.append(' ');
            b.append(e2);
            b.append(' ');
            b.append(')');
            str=b.toString();
        }
        return str;
    }


}
