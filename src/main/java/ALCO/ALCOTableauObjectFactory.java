/*
 * Single place where expressions, substitutions and replacements are obtained; compound
 * expressions call back into it from substitute and replace, so rewritten results are interned
 * objects too. The test relies on this: building with the same arguments twice gives the same
 * object, while argument order matters, so ( A & B ) and ( B & A ) are different objects.
 */
package ALCO;

/**
 * Builds and interns expressions, substitutions and replacements. Each create method returns the
 * one stored object for its arguments.
 */
public interface ALCOTableauObjectFactory {

	/**
	 * Returns the stored substitution equal to s; every match(e) implementation passes its fresh
	 * tree substitution here before returning it.
	 */
	ALCOTableauSubstitution getSubstitution(ALCOTableauSubstitution s);
	ALCOTableauReplacement getReplacement(ALCOTableauReplacement r);
	ALCOTableauTrueConcept createTrueConcept();
	ALCOTableauFalseConcept createFalseConcept();
	ALCOTableauSingletonConcept createSingletonConcept(ALCOTableauIndividual e0);
	ALCOTableauNegationConcept createNegationConcept(ALCOTableauConcept e0);
	ALCOTableauConjunctionConcept createConjunctionConcept(ALCOTableauConcept e0, ALCOTableauConcept e1);
	ALCOTableauDisjunctionConcept createDisjunctionConcept(ALCOTableauConcept e0, ALCOTableauConcept e1);
	ALCOTableauImplicationConcept createImplicationConcept(ALCOTableauConcept e0, ALCOTableauConcept e1);
	ALCOTableauEquivalenceConcept createEquivalenceConcept(ALCOTableauConcept e0, ALCOTableauConcept e1);
	ALCOTableauExistentialRestrictionConcept createExistentialRestrictionConcept(ALCOTableauRole e0, ALCOTableauConcept e1);
	ALCOTableauUniversalRestrictionConcept createUniversalRestrictionConcept(ALCOTableauRole e0, ALCOTableauConcept e1);
	ALCOTableauCompositionRole createCompositionRole(ALCOTableauRole e0, ALCOTableauRole e1);
	ALCOTableauUnionRole createUnionRole(ALCOTableauRole e0, ALCOTableauRole e1);
	ALCOTableauConverseRole createConverseRole(ALCOTableauRole e0);
	ALCOTableauWeirdRoleRole createWeirdRoleRole(ALCOTableauRole e0, ALCOTableauIndividual e1, ALCOTableauConcept e2);
	ALCOTableauEmptyRole createEmptyRole(ALCOTableauRole e0, ALCOTableauConcept e1);
	ALCOTableauConceptVariable createConceptVariable(String name);
	ALCOTableauIndividualVariable createIndividualVariable(String name);
	ALCOTableauRoleVariable createRoleVariable(String name);
}
