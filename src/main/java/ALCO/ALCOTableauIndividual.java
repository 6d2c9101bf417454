package ALCO;

/**
 * The individual sort.
 */
public interface ALCOTableauIndividual extends ALCOTableauExpression {
}
