/*
 * Models the converse of a role, printed as ( e0 - ). It wraps a single role: matching succeeds
 * only against another converse and defers to the inner roles, substitute and replace rebuild it
 * through the factory, and the hash code and text are cached after first use.
 */
package ALCO;

public class ALCOTableauConverseRole extends ALCOTableauAbstractExpression implements ALCOTableauRole {
	
	static final int PRIORITY = 28;

	protected ALCOTableauRole e0 = null;

	public ALCOTableauConverseRole(ALCOTableauRole role, ALCOTableauObjectFactory factory) {
		super(factory);
		this.e0 = role;
	}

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
	 * A converse matches only a converse; the inner role is matched against the other's inner role
	 * with the caller's subst.
	 */
	public boolean match(ALCOTableauExpression other, ALCOTableauSubstitution subst) {
		if (!(other instanceof ALCOTableauConverseRole))
			return false;
		ALCOTableauConverseRole conc2 = (ALCOTableauConverseRole) other;
		return e0.match(conc2.e0, subst);
	}

	public ALCOTableauExpression substitute(ALCOTableauSubstitution subst) {
		return factory.createConverseRole((ALCOTableauRole) e0.substitute(subst));
	}
	
	/**
	 * A replacement registered for the whole converse is returned as is; otherwise only the inner
	 * role is replaced.
	 */
	public ALCOTableauExpression replace(ALCOTableauReplacement replacement) {
		ALCOTableauExpression other = replacement.getRole(this);
		if (other!=null)
			return other;
		return factory.createConverseRole((ALCOTableauRole)e0.replace(replacement));
	}

	private int hashCode = 0;

	public int hashCode() {
		if (hashCode == 0) {
			hashCode = 214;
			hashCode = 31 * hashCode + e0.hashCode();
		}

		return hashCode;
	}

	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof ALCOTableauConverseRole))
			return false;
		ALCOTableauConverseRole conc = (ALCOTableauConverseRole) object;
		return e0.equals(conc.e0);
	}

	public int compareTo(ALCOTableauExpression other) {
		if (other == this)
			return 0;
		if (!(other instanceof ALCOTableauRole))
			return 6 - ((ALCOTableauAbstractExpression) other).sortId();
		// Role variables always sort before it; for other role kinds, e.g. a composition (26), 28
		// - 26 = 2 puts the converse after it.
		if (other instanceof ALCOTableauRoleVariable)
			return 1;
		if (!(other instanceof ALCOTableauConverseRole))
			return PRIORITY - ((ALCOTableauAbstractExpression) other).priority();

		ALCOTableauConverseRole conc = (ALCOTableauConverseRole) other;
		int diff = 0;

		diff = e0.compareTo(conc.e0);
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
			sb.append('-');
			sb.append(' ');
			sb.append(')');

			str = sb.toString();
		}

		return str;
	}
}
