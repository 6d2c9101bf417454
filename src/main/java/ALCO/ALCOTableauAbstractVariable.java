/*
 * Stores a variable's name and prints it bare, so variables appear unbracketed inside compound
 * text such as ( A & B ); sort id, matching and ordering come from subclasses.
 */
package ALCO;

/**
 * Base of the variables, which are named and print as their name.
 */
public abstract class ALCOTableauAbstractVariable extends ALCOTableauAbstractExpression {

	protected String name = null;

	public ALCOTableauAbstractVariable(String name, ALCOTableauObjectFactory factory) {
		super(factory);
		this.name = name;
	}

	public String name() {
		return name;
	}

	/**
	 * Never read: a compound expression's compareTo answers before it asks a variable's priority.
	 */
	int priority() {
		return 0;
	}

	public String toString() {
		return name;
	}
}
