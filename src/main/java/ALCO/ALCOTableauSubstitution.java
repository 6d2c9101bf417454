/*
 * Extends the replacement lookup with binding, so match can fill one in step by step.
 */
package ALCO;

/**
 * Bindings of variables, used as the replacement of each bound variable by its value.
 */
public interface ALCOTableauSubstitution extends ALCOTableauReplacement {

	/**
	 * Binds v to value if v is unbound. Returns false if v is already bound to another value.
	 */
	boolean append(ALCOTableauConceptVariable v, ALCOTableauConcept value);

	/**
	 * Same rule as for concepts: a repeated bind succeeds only with an equal value.
	 */
	boolean append(ALCOTableauIndividualVariable v, ALCOTableauIndividual value);

	boolean append(ALCOTableauRoleVariable v, ALCOTableauRole value);
}
