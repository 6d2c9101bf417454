/*
 * Represents a named variable that stands for an individual in patterns. Matching binds it to any
 * individual, substitution and replacement swap it for the individual it is bound to, and
 * equality, hash and ordering go by name.
 */
package ALCO;

public class ALCOTableauIndividualVariable extends ALCOTableauAbstractVariable implements ALCOTableauIndividual {
    public ALCOTableauIndividualVariable(String name, ALCOTableauObjectFactory factory) {
        super(name, factory);
    }

    @Override
    int sortId() {
        return 5;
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
        // Any individual, variable or not, can be bound; s.append decides whether the binding is
        // accepted, and its result is returned.
        if (!(e instanceof ALCOTableauIndividual))
            return false;
        else
            return s.append(this,(ALCOTableauIndividual)e);

    }

    @Override
    public ALCOTableauExpression replace(ALCOTableauReplacement r) {
        ALCOTableauIndividual e=r.getIndividual(this);
        return (e==null) ? this : e;
    }

    @Override
    public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
        // The substitution is used as a replacement, so an unbound variable comes back unchanged.
        return replace(s);
    }

    private int hashCode=0;

    @Override
    public int hashCode() {
        if (hashCode==0) {
            // Cached on first use and derived from the name alone, in line with equals.
            hashCode=(115+name.hashCode());
        }
        return hashCode;
    }

    @Override
    public int compareTo(ALCOTableauExpression e) {
        // order: variable < objects
        //        and for variables of the same type lexicographically on names
        if (e instanceof ALCOTableauIndividualVariable)
            return name.compareTo(((ALCOTableauIndividualVariable)e).name());
        // Variables sort before other individuals; otherwise the result is 5 minus the other sort
        // id, e.g. 5-4=1 against a concept.
        if (e instanceof ALCOTableauIndividual)
            return -1;
        else
            return (5-((ALCOTableauAbstractExpression)e).sortId());

    }


    @Override
    public boolean equals(Object o) {
        // same object -> equal
        if (o==this) return true;

        if (!(o instanceof ALCOTableauIndividualVariable)) return false;

        // Equality is by name alone, so two instances with the same name are interchangeable as
        // keys.
        return name.equals(((ALCOTableauIndividualVariable)o).name());
    }




}
