package ALCO;

/**
 * 
 * <p>
 * Une instance de cette classe represente un concept de singleton de la forme {a}.
 * </p>
 *
 */
public class ALCOSingletonConcept extends ALCOTableauAbstractExpression implements ALCOTableauConcept {
	
	/** Cette constante etablit la preseance lexicographique du concept de singleton. */
	static final int PRIORITY = 3;

	/** Cet attribut represente l'individu associe avec ce concept de singleton. */
	protected ALCOTableauIndividual e0 = null;

	/**
	 * 
	 * <p>
	 * Ce constructeur est la seule methode d'instanciation d'un concept de singleton.
	 * Avant toute chose, il faut donner l'individu a utiliser dans ce concept.
	 * Il faut egalement donner une fabrique d'objets.
	 * </p>
	 *
	 * @param individual L'individu associe avec ce concept de singleton.
	 * @param factory    Une fabrique d'objets.
	 * @see    ALCOTableauObjectFactory
	 */
	public ALCOSingletonConcept(ALCOTableauIndividual individual, ALCOTableauObjectFactory factory) {
		super(factory);
		this.e0 = individual;
	}
	
	@Override
	int sortId() {
		return 1;
	}
	
	@Override
	int priority() {
		return PRIORITY;
	}

	@Override
	public ALCOTableauSubstitution match(ALCOTableauExpression expression) {
		ALCOTableauSubstitution subst = new ALCOTableauTreeSubstitution();
		if (match(expression, subst))
			return factory.getSubstitution(subst);
		return null;
	}

	@Override
	public boolean match(ALCOTableauExpression other, ALCOTableauSubstitution subst) {
		if (!(other instanceof ALCOSingletonConcept))
			return false;
		ALCOSingletonConcept conc2 = (ALCOSingletonConcept)other;
		return e0.match(conc2.e0, subst);
	}

	@Override
	public ALCOTableauExpression substitute(ALCOTableauSubstitution subst) {
		return factory.createSingletonConcept((ALCOTableauIndividual)e0.substitute(subst));
	}
	
	@Override
	public ALCOTableauExpression replace(ALCOTableauReplacement replacement) {
		ALCOTableauExpression other = replacement.getConcept(this);
		if (other!=null)
			return other;
		return factory.createSingletonConcept((ALCOTableauIndividual)e0.replace(replacement));
	}
	
	private int hashCode = 0;
	
	@Override
	public int hashCode() {
		// Zero marks an empty cache, so a result that is itself zero is recomputed on every call.
		// The cache assumes e0 does not change after construction. Example: 31 * 34 + h gives 1054
		// + h for an individual hash h.
		if (hashCode==0) {
			hashCode = 34;
			hashCode = 31 * hashCode + e0.hashCode();
		}
		
		return hashCode;
	}

	@Override
	public boolean equals(Object object) {
		if (object==this)
			return true;
		if (!(object instanceof ALCOSingletonConcept))
			return false;
		ALCOSingletonConcept conc = (ALCOSingletonConcept)object;
		
		return e0.equals(conc.e0);
	}

	@Override
	public int compareTo(ALCOTableauExpression other) {
		if (other==this)
			return 0;
		// Other sorts are ordered by sort id. This sort id is 1, so against a sort id of 4 the
		// result is -3.
		if (!(other instanceof ALCOTableauConcept))
			return 1-((ALCOTableauAbstractExpression)other).sortId();
		// Concept variables sort before a singleton concept.
		if (other instanceof ALCOTableauConceptVariable)
			return 1;
		// Other concept kinds are ordered by priority. Two singletons are ordered by their
		// individuals.
		if (!(other instanceof ALCOSingletonConcept))
			return PRIORITY-((ALCOTableauAbstractExpression)other).priority();
		
		ALCOSingletonConcept conc = (ALCOSingletonConcept)other;
		int diff = 0;
		
		diff = e0.compareTo(conc.e0);
		if (diff != 0)
			return diff;
		
		return 0;
	}

	private String str = null;
	
	@Override
	public String toString() {
		// The text "( { a } )" is built once and kept, under the same assumption as the hash code.
		if (str == null) {
			StringBuilder sb = new StringBuilder();
			
			sb.append('(');
			sb.append(' ');
			sb.append('{');
			sb.append(' ');
			sb.append(e0);
			sb.append(' ');
			sb.append('}');
			sb.append(' ');
			sb.append(')');
			
			str = sb.toString();
		}
		
		return str;
	}
}
