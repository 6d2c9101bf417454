/*
 * Pattern variable standing for any concept: matching binds it to the other concept in a
 * substitution, and replacing or substituting swaps it for its bound concept, if any.
 */
package ALCO;

public class ALCOTableauConceptVariable extends ALCOTableauAbstractVariable implements ALCOTableauConcept {

	public ALCOTableauConceptVariable(String name, ALCOTableauObjectFactory factory) {
		super(name, factory);
	}

	int sortId() {
		return 4;
	}

	public ALCOTableauSubstitution match(ALCOTableauExpression other) {
		ALCOTableauSubstitution subst = new ALCOTableauTreeSubstitution();
		if (match(other, subst))
			return factory.getSubstitution(subst);
		return null;
	}

	/**
	 * Any concept matches here; whether the binding is accepted is decided by subst.append.
	 */
	public boolean match(ALCOTableauExpression other, ALCOTableauSubstitution subst) {
		if (!(other instanceof ALCOTableauConcept))
			return false;
		return subst.append(this, (ALCOTableauConcept) other);
	}
	
	@Override
	public ALCOTableauExpression replace(ALCOTableauReplacement replacement) {
		ALCOTableauConcept other = replacement.getConcept(this);
		return other == null ? this : other;
	}

	@Override
	public ALCOTableauExpression substitute(ALCOTableauSubstitution subst) {
		// The substitution is passed on as a replacement, so an unbound variable comes back
		// unchanged.
		return replace(subst);
	}
	
	private int hashCode = 0;
	
	@Override
	public int hashCode() {
		if (hashCode==0)
			hashCode = 92 + name.hashCode();
		
		return hashCode;
	}

	@Override
	public int compareTo(ALCOTableauExpression other) {
		if (other instanceof ALCOTableauConceptVariable)
			return name.compareTo(((ALCOTableauConceptVariable)other).name());
		// Variables sort before every other concept, and other sorts by sortId, e.g. against a
		// role composition 4 - 6 = -2.
		if (other instanceof ALCOTableauConcept)
			return -1;
		return 4-((ALCOTableauAbstractExpression)other).sortId();
	}

	@Override
	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof ALCOTableauConceptVariable))
			return false;
		ALCOTableauConceptVariable var = (ALCOTableauConceptVariable)object;
		return name.equals(var.name());
	}
}
