/*
 * Contract shared by concepts, roles and individuals: pattern matching, variable substitution,
 * wholesale replacement of subexpressions, and a total order.
 */
package ALCO;

/**
 * An expression of any sort. Expressions are ordered totally by compareTo, which the factory's
 * interning relies on.
 */
public interface ALCOTableauExpression extends Comparable<ALCOTableauExpression> {

	/**
	 * Matches this pattern against e from an empty substitution. Returns the factory's substitution
	 * for the bindings made, or null when there is no match.
	 */
	ALCOTableauSubstitution match(ALCOTableauExpression e);

	/**
	 * Matches this pattern against e, adding the bindings made to s.
	 */
	boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s);

	/**
	 * Rebuilds the expression with each bound variable swapped for its value.
	 */
	ALCOTableauExpression substitute(ALCOTableauSubstitution s);

	/**
	 * In the compound kinds, a replacement for the whole expression is taken before its parts are
	 * visited.
	 */
	ALCOTableauExpression replace(ALCOTableauReplacement r);
}
