/*
 * Models the composition of two roles, printed as ( e0 ; e1 ). Matching walks both operands
 * against another composition with one shared substitution, while substitute and replace rebuild
 * the node through the factory from the rebuilt operands. The hash code and text are computed once
 * and cached in fields.
 */
package ALCO;

public class ALCOTableauCompositionRole extends ALCOTableauAbstractExpression implements ALCOTableauRole {
	
	static final int PRIORITY = 26;

	protected ALCOTableauRole e0 = null;
	protected ALCOTableauRole e1 = null;

	public ALCOTableauCompositionRole(ALCOTableauRole left, ALCOTableauRole right, ALCOTableauObjectFactory factory) {
		super(factory);
		this.e0 = left;
		this.e1 = right;
	}

	/**
	 * Sort 6 groups this node with the other roles here; compareTo uses the sort to order
	 * expressions of different kinds, e.g. against a concept of sort 4 it returns 6 - 4 = 2.
	 */
	int sortId() {
		return 6;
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
	 * The same subst is passed to both operands, so bindings made while matching e0 are present
	 * when e1 is matched; if e0 fails, e1 is not tried.
	 */
	public boolean match(ALCOTableauExpression other, ALCOTableauSubstitution subst) {
		if (!(other instanceof ALCOTableauCompositionRole))
			return false;
		ALCOTableauCompositionRole conc2 = (ALCOTableauCompositionRole) other;
		if (e0.match(conc2.e0, subst) && e1.match(conc2.e1, subst))
			return true;
		return false;
	}

	public ALCOTableauExpression substitute(ALCOTableauSubstitution subst) {
		return factory.createCompositionRole((ALCOTableauRole) e0.substitute(subst), (ALCOTableauRole) e1.substitute(subst));
	}

	/**
	 * A replacement for the whole composition wins over replacing its operands, which are only
	 * rebuilt when getRole returns null.
	 */
	public ALCOTableauExpression replace(ALCOTableauReplacement replacement) {
		ALCOTableauExpression other = replacement.getRole(this);
		if (other != null)
			return other;
		return factory.createCompositionRole((ALCOTableauRole) e0.replace(replacement), (ALCOTableauRole) e1.replace(replacement));
	}

	private int hashCode = 0;

	public int hashCode() {
		// Computed on first call and kept; a result that happens to be 0 is recomputed on each
		// call.
		if (hashCode == 0) {
			hashCode = 212;
			hashCode = 31 * hashCode + e0.hashCode();
			hashCode = 31 * hashCode + e1.hashCode();
		}

		return hashCode;
	}

	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof ALCOTableauCompositionRole))
			return false;
		ALCOTableauCompositionRole conc = (ALCOTableauCompositionRole) object;
		if (e0.equals(conc.e0) && e1.equals(conc.e1))
			return true;
		return false;
	}

	public int compareTo(ALCOTableauExpression other) {
		if (other == this)
			return 0;
		if (!(other instanceof ALCOTableauRole))
			return 6 - ((ALCOTableauAbstractExpression) other).sortId();
		if (other instanceof ALCOTableauRoleVariable)
			return 1;
		// Other role kinds are ordered by priority, e.g. against a converse role (28) this gives
		// 26 - 28 = -2, so compositions come first.
		if (!(other instanceof ALCOTableauCompositionRole))
			return PRIORITY - ((ALCOTableauAbstractExpression) other).priority();

		ALCOTableauCompositionRole conc = (ALCOTableauCompositionRole) other;
		int diff = 0;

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
			sb.append(';');
			sb.append(' ');
			sb.append(e1);
			sb.append(' ');
			sb.append(')');

			str = sb.toString();
		}

		return str;
	}
}
