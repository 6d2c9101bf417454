/*
 * Two-part role (role, concept) whose operations each handle the role before the concept: matching
 * through one shared substitution, substitute and replace rebuilding through createEmptyRole, and
 * structural equality, hash and order. Its priority of 30 exceeds the union's 27 and the weird
 * role's 29, so it sorts after those role kinds, and the test's expected order ends with it.
 */
package ALCO;

/**
 * Role built from a role e0 and a concept e1, printed as "( empty e0 . e1 )". Sort id 6 groups it
 * with the other roles.
 */
public class ALCOTableauEmptyRole extends ALCOTableauAbstractExpression implements ALCOTableauRole {

    /**
     * Priority among role kinds. It is compared by difference in compareTo, for example 30-p for
     * another role kind of priority p.
     */
    static final int PRIORITY=30;

    /**
     * The parts are not reassigned in this class after construction; the cached hash and text rely
     * on that.
     */
    protected ALCOTableauRole e0=null;
    protected ALCOTableauConcept e1=null;

    public ALCOTableauEmptyRole(ALCOTableauRole e0,
                    ALCOTableauConcept e1,
                    ALCOTableauObjectFactory f) {
        super(f);

        this.e0=e0;
        this.e1=e1;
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
        // The factory returns its stored copy of s, so matches with equal bindings give one
        // object.
        if (match(e,s)) {
            return factory.getSubstitution(s);
        } else {
            return null;
        }
    }

    @Override
    public boolean match(ALCOTableauExpression e,ALCOTableauSubstitution s) {
        // Only another empty role can match; a role variable or any other role kind on the other
        // side gives false.
        if (!(e instanceof ALCOTableauEmptyRole))
            return false;

        ALCOTableauEmptyRole ee=(ALCOTableauEmptyRole)e;

        // Shared s means variable bindings from the role part constrain matching of the concept
        // part.
        if (e0.match( ee.e0, s) && e1.match( ee.e1, s) ) {
            return true;
        }
        return false;
    }

    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
        // Rebuilt through the factory, so the result is its interned object; the casts assume the
        // substitution maps role parts to roles and concept parts to concepts.
        return factory.createEmptyRole((ALCOTableauRole)e0.substitute(s),(ALCOTableauConcept)e1.substitute(s));
    }

    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement s) {
        // Replacement of the whole role is checked before descending into e0 and e1.
        ALCOTableauExpression e=s.getRole(this);
        if (e!=null) return e;
        return factory.createEmptyRole((ALCOTableauRole)e0.replace(s),(ALCOTableauConcept)e1.replace(s));
    }

    private int hashCode = 0;

    @Override
    public int hashCode() {
        if (hashCode==0) {
            // Lazily cached. A computed value of 0 is just recomputed each call.
            hashCode=216;
            hashCode=hashCode*31+e0.hashCode();
            hashCode=hashCode*31+e1.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // same object -> equal
        if (o==this) return true;

        if (!(o instanceof ALCOTableauEmptyRole)) return false;

        ALCOTableauEmptyRole e=(ALCOTableauEmptyRole)o;

        // Structural equality over both arguments, in line with hashCode.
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

        // Non-roles are ordered by sort id, for example 6-4=2 against concepts, so roles sort
        // after concepts.
        if (!(e instanceof ALCOTableauRole))
            return (6-((ALCOTableauAbstractExpression)e).sortId());

        // Role variables always sort before compound roles.
        if (e instanceof ALCOTableauRoleVariable) {
            return 1;
        }
        // A different role kind gives a concrete difference, for example 30 - 27 = 3 against a
        // union, so empty roles sort after unions.
        if (!(e instanceof ALCOTableauEmptyRole))
            return (PRIORITY-((ALCOTableauAbstractExpression)e).priority());

        ALCOTableauEmptyRole ee=(ALCOTableauEmptyRole)e;

        int result=0;

        // Same kind: compare the role first, the concept only on a tie.
        result=e0.compareTo(ee.e0);
        if (result!=0) return result;
        result=e1.compareTo(ee.e1);
        if (result!=0) return result;

        return 0;
    }

    private String str=null;

    @Override
    public String toString() {
        // Cached text depends on e0 and e1 staying unchanged after the first call.
        if (str==null) {
            StringBuilder b=new StringBuilder();
            // Produces text like ( empty r . ( true ) ), the same layout the restriction concepts
            // use with their own keyword.
            b.append('(');
            b.append(' ');
            b.append("empty");
            b.append(' ');
            b.append(e0);
            b.append(' ');
            b.append('.');
            b.append(' ');
            b.append(e1);
            b.append(' ');
            b.append(')');
            str=b.toString();
        }
        return str;
    }


}
