/*
 * Runs one rule step by hand: matching ~( C & D ) against the given expression binds C to A and D
 * to ( exists r . B ), and substituting those bindings into the conclusion prints ( ( ~ A ) | ( ~
 * ( exists r . B ) ) ).
 */
import ALCO.*;

/**
 * What a tableau rule does: match a premise pattern against an expression and apply the bindings
 * to the conclusion.
 */
public class Example {
	public static void main(String[] args) {
		ALCOTableauObjectFactory f = new ALCOTableauDefaultObjectFactory();
		ALCOTableauConcept c = f.createConceptVariable("C"), d = f.createConceptVariable("D");
		ALCOTableauConcept a = f.createConceptVariable("A"), b = f.createConceptVariable("B");

		ALCOTableauExpression premise = f.createNegationConcept(f.createConjunctionConcept(c, d));
		ALCOTableauExpression given = f.createNegationConcept(f.createConjunctionConcept(a,
			f.createExistentialRestrictionConcept(f.createRoleVariable("r"), b)));
		ALCOTableauExpression conclusion = f.createDisjunctionConcept(f.createNegationConcept(c),
			f.createNegationConcept(d));

		System.out.println("premise:    " + premise);
		System.out.println("given:      " + given);
		System.out.println("conclusion: " + conclusion);
		System.out.println("result:     " + conclusion.substitute(premise.match(given)));
		// Both positions of C must take one value, so binding C to B fails, match returns null,
		// and the string concatenation prints null.
		System.out.println("( C & C ) against ( A & B ): "
			+ f.createConjunctionConcept(c, c).match(f.createConjunctionConcept(a, b)));
	}
}
