/*
 * Holds the factory that subclasses rebuild their rewritten copies through, and declares the sort
 * id and priority that compareTo implementations subtract.
 */
package ALCO;

/**
 * Base of every expression. Expressions of different sorts are ordered by sortId, and kinds of
 * one sort by priority.
 */
public abstract class ALCOTableauAbstractExpression implements ALCOTableauExpression {

	protected ALCOTableauObjectFactory factory = null;

	public ALCOTableauAbstractExpression(ALCOTableauObjectFactory factory) {
		this.factory = factory;
	}

	abstract int sortId();

	abstract int priority();
}
