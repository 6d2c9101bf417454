/*
 * Keeps every binding in one TreeMap keyed by the variable, so lookups and iteration follow the
 * expressions' compareTo order rather than hashing. The three append overloads funnel into one
 * private bind, and the three getters read the same map; the typed overloads keep each key paired
 * with a value of its own sort, which the casts in the getters depend on. Equality, hash and
 * comparison all derive from the map's contents.
 */
package ALCO;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A substitution whose bindings are kept in a tree sorted by variable. Two substitutions with
 * equal bindings are equal and compare as 0, so the factory interns them as one.
 */
public class ALCOTableauTreeSubstitution implements ALCOTableauSubstitution {

	/**
	 * Keys are compared with compareTo, not equals, so two variables share a key exactly when they
	 * compare as 0.
	 */
	private Map<ALCOTableauExpression, ALCOTableauExpression> bindings =
		new TreeMap<ALCOTableauExpression, ALCOTableauExpression>();

	/**
	 * An existing binding is never overwritten; the result is whether the old value equals the new
	 * one, so ( C & C ) against ( A & B ) fails at the second C.
	 */
	private boolean bind(ALCOTableauExpression v, ALCOTableauExpression value) {
		ALCOTableauExpression old = bindings.get(v);
		if (old == null) {
			bindings.put(v, value);
			return true;
		}
		return old.equals(value);
	}

	public boolean append(ALCOTableauConceptVariable v, ALCOTableauConcept value) {
		return bind(v, value);
	}

	public boolean append(ALCOTableauIndividualVariable v, ALCOTableauIndividual value) {
		return bind(v, value);
	}

	public boolean append(ALCOTableauRoleVariable v, ALCOTableauRole value) {
		return bind(v, value);
	}

	public ALCOTableauConcept getConcept(ALCOTableauConcept c) {
		return (ALCOTableauConcept) bindings.get(c);
	}

	public ALCOTableauRole getRole(ALCOTableauRole r) {
		return (ALCOTableauRole) bindings.get(r);
	}

	public ALCOTableauIndividual getIndividual(ALCOTableauIndividual i) {
		return (ALCOTableauIndividual) bindings.get(i);
	}

	/**
	 * Compares the bindings in variable order, variable before value, and a substitution that runs
	 * out of bindings first sorts first.
	 */
	public int compareTo(ALCOTableauReplacement r) {
		if (r == this)
			return 0;
		Iterator<Map.Entry<ALCOTableauExpression, ALCOTableauExpression>> i = bindings.entrySet().iterator();
		// The cast requires r to be a tree substitution as well.
		Iterator<Map.Entry<ALCOTableauExpression, ALCOTableauExpression>> j =
			((ALCOTableauTreeSubstitution) r).bindings.entrySet().iterator();
		while (i.hasNext() && j.hasNext()) {
			Map.Entry<ALCOTableauExpression, ALCOTableauExpression> a = i.next();
			Map.Entry<ALCOTableauExpression, ALCOTableauExpression> b = j.next();
			int diff = a.getKey().compareTo(b.getKey());
			if (diff != 0)
				return diff;
			diff = a.getValue().compareTo(b.getValue());
			if (diff != 0)
				return diff;
		}
		// Example: {C to A} against {C to A, D to B} ties on the first entry, then only j has
		// more, giving -1.
		if (i.hasNext())
			return 1;
		if (j.hasNext())
			return -1;
		return 0;
	}

	public int hashCode() {
		return bindings.hashCode();
	}

	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ALCOTableauTreeSubstitution))
			return false;
		return bindings.equals(((ALCOTableauTreeSubstitution) o).bindings);
	}
}
