package ALCO;

/**
 * The concept sort.
 */
public interface ALCOTableauConcept extends ALCOTableauExpression {
}
