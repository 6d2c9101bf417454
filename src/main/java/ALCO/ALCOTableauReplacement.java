/*
 * Lookup used by replace: each compound expression asks it for itself before rebuilding its parts.
 */
package ALCO;

/**
 * Says what stands in for an expression. Each method returns null where nothing does.
 */
public interface ALCOTableauReplacement extends Comparable<ALCOTableauReplacement> {

	ALCOTableauConcept getConcept(ALCOTableauConcept c);

	ALCOTableauRole getRole(ALCOTableauRole r);

	ALCOTableauIndividual getIndividual(ALCOTableauIndividual i);
}
