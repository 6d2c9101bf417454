/*
 * Binary role whose match, substitute, replace, equality, hash and order all treat the parts left
 * then right with no reordering, so a pattern's left part is only ever matched against the other
 * union's left part. Substitute and replace rebuild through createUnionRole, giving the factory's
 * interned objects. The cached hash and printed text assume the parts are not reassigned after
 * construction.
 */
package ALCO;

/**
 * The union of two roles, printed as ( r | s ).
 */
public class ALCOTableauUnionRole extends ALCOTableauAbstractExpression implements ALCOTableauRole {
	
	/**
	 * Role priority used by compareTo against other role kinds; in the test's expected order this
	 * puts unions after compositions and before converse roles.
	 */
	static final int PRIORITY = 27;

	protected ALCOTableauRole e0 = null;
	protected ALCOTableauRole e1 = null;

	public ALCOTableauUnionRole(ALCOTableauRole left, ALCOTableauRole right, ALCOTableauObjectFactory factory) {
		super(factory);
		this.e0 = left;
		this.e1 = right;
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

	public boolean match(ALCOTableauExpression other, ALCOTableauSubstitution subst) {
		// The other side must itself be a union; any other role, including a role variable, gives
		// false.
		if (!(other instanceof ALCOTableauUnionRole))
			return false;
		ALCOTableauUnionRole conc2 = (ALCOTableauUnionRole) other;
		// Both sides are matched into one shared substitution, so bindings made for e0 are present
		// when e1 is matched.
		if (e0.match(conc2.e0, subst) && e1.match(conc2.e1, subst))
			return true;
		return false;
	}

	public ALCOTableauExpression substitute(ALCOTableauSubstitution subst) {
		// The casts rely on the substitution mapping role variables to roles, which the typed
		// append methods keep.
		return factory.createUnionRole((ALCOTableauRole) e0.substitute(subst), (ALCOTableauRole) e1.substitute(subst));
	}

	public ALCOTableauExpression replace(ALCOTableauReplacement replacement) {
		// A replacement for the whole union is returned as is, and its parts are then not
		// visited.
		ALCOTableauExpression other = replacement.getRole(this);
		if (other != null)
			return other;
		return factory.createUnionRole((ALCOTableauRole) e0.replace(replacement), (ALCOTableauRole) e1.replace(replacement));
	}

	private int hashCode = 0;

	public int hashCode() {
		if (hashCode == 0) {
			// 213 * 31 = 6603, so the hash is (6603 + h0) * 31 + h1 = 204693 + 31 * h0 + h1. Zero
			// means not yet cached.
			hashCode = 213;
			hashCode = 31 * hashCode + e0.hashCode();
			hashCode = 31 * hashCode + e1.hashCode();
		}

		return hashCode;
	}

	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof ALCOTableauUnionRole))
			return false;
		ALCOTableauUnionRole conc = (ALCOTableauUnionRole) object;
		if (e0.equals(conc.e0) && e1.equals(conc.e1))
			return true;
		return false;
	}

	public int compareTo(ALCOTableauExpression other) {
		if (other == this)
			return 0;
		// Against a concept this gives 6 - 4 = 2, placing roles after concepts.
		if (!(other instanceof ALCOTableauRole))
			return 6 - ((ALCOTableauAbstractExpression) other).sortId();
		if (other instanceof ALCOTableauRoleVariable)
			return 1;
		// Role kinds differ by priority. Against a converse role (28) this gives 27 - 28 = -1, so
		// unions sort first.
		if (!(other instanceof ALCOTableauUnionRole))
			return PRIORITY - ((ALCOTableauAbstractExpression) other).priority();

		ALCOTableauUnionRole conc = (ALCOTableauUnionRole) other;
		int diff = 0;

		// Two unions compare by left role, then by right role.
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
			sb.append('|');
			sb.append(' ');
			sb.append(e1);
			sb.append(' ');
			sb.append(')');

			str = sb.toString();
		}

		return str;
	}
}
