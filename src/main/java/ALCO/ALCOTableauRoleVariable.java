/*
 * Represents a named variable that stands for a role in patterns. Matching binds it to any role,
 * substitution and replacement swap it for the role it is bound to, and equality, hash and
 * ordering go by name.
 */
package ALCO;

public class ALCOTableauRoleVariable extends ALCOTableauAbstractVariable implements ALCOTableauRole {
    public ALCOTableauRoleVariable(String name, ALCOTableauObjectFactory factory) {
        super(name, factory);
    }

    @Override
    int sortId() {
        return 6;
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
        // Any role can be bound; s.append decides whether the binding is accepted, and its result
        // is returned.
        if (!(e instanceof ALCOTableauRole))
            return false;
        else
            return s.append(this,(ALCOTableauRole)e);

    }

    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement r) {
        ALCOTableauRole e=r.getRole(this);
        return (e==null) ? this : e;
    }

    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
        // The substitution serves as the replacement, so an unbound variable is returned as is.
        return replace(s);
    }

    private int hashCode=0;

    @Override
    public int hashCode() {
        if (hashCode==0) {
            // Cached on first use and derived from the name alone, in line with equals.
            hashCode=(138+name.hashCode());
        }
        return hashCode;
    }

    @Override
    public int compareTo(ALCOTableauExpression e) {
        // order: variable < objects
        //        and for variables of the same type lexicographically on names
        if (e instanceof ALCOTableauRoleVariable)
            return name.compareTo(((ALCOTableauRoleVariable)e).name());
        // Role variables sort before other roles; otherwise the result is 6 minus the other sort
        // id, e.g. 2 against a concept and 1 against an individual variable.
        if (e instanceof ALCOTableauRole)
            return -1;
        else
            return (6-((ALCOTableauAbstractExpression)e).sortId());

    }


    @Override
    public boolean equals(Object o) {
        // same object -> equal
        if (o==this) return true;

        if (!(o instanceof ALCOTableauRoleVariable)) return false;

        // Equality is by name alone.
        return name.equals(((ALCOTableauRoleVariable)o).name());
    }




}
