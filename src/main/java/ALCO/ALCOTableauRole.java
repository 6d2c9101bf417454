package ALCO;

/**
 * The role sort.
 */
public interface ALCOTableauRole extends ALCOTableauExpression {
}
