/*
 * Models the conjunction of two concepts, printed as ( e0 & e1 ). match pairs the operands of two
 * conjunctions in order using one substitution, substitute and replace rebuild the node through
 * the factory, and hashCode and toString cache their results in fields. compareTo ranks it among
 * concepts after concept variables and by priority against other concept kinds.
 */
package ALCO;

public class ALCOTableauConjunctionConcept extends ALCOTableauAbstractExpression implements ALCOTableauConcept {
	
	static final int PRIORITY = 20;

	protected ALCOTableauConcept e0 = null;
	protected ALCOTableauConcept e1 = null;

	public ALCOTableauConjunctionConcept(ALCOTableauConcept left, ALCOTableauConcept right, ALCOTableauObjectFactory factory) {
		super(factory);
		this.e0 = left;
		this.e1 = right;
	}

	int sortId() {
		return 4;
	}
	
	int priority() {
		return PRIORITY;
	}
	
	public ALCOTableauSubstitution match(ALCOTableauExpression other) {
		ALCOTableauSubstitution subst = new ALCOTableauTreeSubstitution();
		if (match(other, subst))
			return factory.getSubstitution(subst);
		return null;
	}

	/**
	 * Operands are matched by position, so ( A & B ) against ( B & A ) pairs A with B; both
	 * operands share subst.
	 */
	public boolean match(ALCOTableauExpression other, ALCOTableauSubstitution subst) {
		if (!(other instanceof ALCOTableauConjunctionConcept))
			return false;
		ALCOTableauConjunctionConcept conc2 = (ALCOTableauConjunctionConcept) other;
		if (e0.match(conc2.e0, subst)
			&& e1.match(conc2.e1, subst))
			return true;
		return false;
	}

	public ALCOTableauExpression substitute(ALCOTableauSubstitution subst) {
		return factory.createConjunctionConcept((ALCOTableauConcept) e0.substitute(subst), (ALCOTableauConcept) e1.substitute(subst));
	}
	
	/**
	 * replacement.getConcept is consulted for the whole node first; only on null are both operands
	 * replaced and reassembled.
	 */
	public ALCOTableauExpression replace(ALCOTableauReplacement replacement) {
		ALCOTableauExpression other = replacement.getConcept(this);
		if (other!=null)
			return other;
		return factory.createConjunctionConcept((ALCOTableauConcept)e0.replace(replacement), (ALCOTableauConcept)e1.replace(replacement));
	}

	private int hashCode = 0;

	public int hashCode() {
		if (hashCode == 0) {
			hashCode = 144;
			hashCode = 31 * hashCode + e0.hashCode();
			hashCode = 31 * hashCode + e1.hashCode();
		}

		return hashCode;
	}

	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof ALCOTableauConjunctionConcept))
			return false;
		ALCOTableauConjunctionConcept conc = (ALCOTableauConjunctionConcept) object;
		if (e0.equals(conc.e0) && e1.equals(conc.e1))
			return true;
		return false;
	}

	public int compareTo(ALCOTableauExpression other) {
		if (other == this)
			return 0;
		if (!(other instanceof ALCOTableauConcept))
			return 4 - ((ALCOTableauAbstractExpression) other).sortId();
		if (other instanceof ALCOTableauConceptVariable)
			return 1;
		// Kinds differ by priority: against a singleton concept (3) this returns 20 - 3 = 17, so
		// singletons sort first.
		if (!(other instanceof ALCOTableauConjunctionConcept))
			return PRIORITY - ((ALCOTableauAbstractExpression) other).priority();
		
		ALCOTableauConjunctionConcept conc = (ALCOTableauConjunctionConcept) other;
		int diff = 0;
		
		// Same kind: compare left operands, then right ones, giving a lexicographic order.
		diff = e0.compareTo(conc.e0);
		if (diff != 0)
			return diff;
		diff = e1.compareTo(conc.e1);
		if (diff != 0)
			return diff;

		return 0;
	}

	private String str = null;

	public String toString() {
		if (str == null) {
			StringBuilder sb = new StringBuilder();

			sb.append('(');
			sb.append(' ');
			sb.append(e0);
			sb.append(' ');
			sb.append('&');
			sb.append(' ');
			sb.append(e1);
			sb.append(' ');
			sb.append(')');

			str = sb.toString();
		}

		return str;
	}
}
