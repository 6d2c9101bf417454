/*
 * Checks the package's contracts against one factory and a fixed set of variables: interning of
 * built expressions and substitutions, the bracketed print format, the binding rules of match,
 * factory-backed substitute and replace, and the total order over every expression kind. Most
 * assertions use assertSame, so they fail if a result is merely equal rather than the factory's
 * stored object.
 */
package ALCO;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

public class ALCOTableauExpressionTest {

	private final ALCOTableauDefaultObjectFactory f = new ALCOTableauDefaultObjectFactory();
	private final ALCOTableauConceptVariable A = f.createConceptVariable("A"), B = f.createConceptVariable("B"),
		C = f.createConceptVariable("C"), D = f.createConceptVariable("D");
	private final ALCOTableauRoleVariable r = f.createRoleVariable("r"), s = f.createRoleVariable("s");
	private final ALCOTableauIndividualVariable a = f.createIndividualVariable("a"), b = f.createIndividualVariable("b"),
		x = f.createIndividualVariable("x");

	@Test
	public void buildInterns() {
		assertSame(f.createConjunctionConcept(A, B), f.createConjunctionConcept(A, B));
		// Argument order is part of identity, so swapping the operands builds a different object.
		assertNotSame(f.createConjunctionConcept(A, B), f.createConjunctionConcept(B, A));
		assertSame(A, f.createConceptVariable("A"));
		assertSame(f.createTrueConcept(), f.createTrueConcept());
		assertNotEquals(f.createTrueConcept(), f.createFalseConcept());
		assertSame(f.createUniversalRestrictionConcept(r, A), f.createUniversalRestrictionConcept(r, A));
		assertSame(f.createUnionRole(r, s), f.createUnionRole(r, s));
		assertSame(f.createWeirdRoleRole(r, a, A), f.createWeirdRoleRole(r, a, A));
		assertNotSame(f.createWeirdRoleRole(r, a, A), f.createWeirdRoleRole(r, a, B));
	}

	@Test
	public void printsBracketedText() {
		ALCOTableauRole weird = f.createWeirdRoleRole(
			f.createUnionRole(f.createCompositionRole(r, s), f.createConverseRole(r)), a, f.createSingletonConcept(a));
		ALCOTableauConcept body = f.createConjunctionConcept(f.createNegationConcept(f.createFalseConcept()),
			f.createImplicationConcept(f.createDisjunctionConcept(A, B), f.createEquivalenceConcept(A, B)));
		ALCOTableauConcept e = f.createUniversalRestrictionConcept(weird, f.createExistentialRestrictionConcept(
			f.createEmptyRole(r, f.createTrueConcept()), body));
		// Each compound adds its own brackets with single spaces, variables print bare, and
		// constants print as ( true ) and ( false ).
		assertEquals("( forall ( weirdRole ( ( r ; s ) | ( r - ) ) a ( { a } ) ) . ( exists ( empty r . ( true ) ) . "
			+ "( ( ~ ( false ) ) & ( ( A | B ) -> ( A <-> B ) ) ) ) )", e.toString());
	}

	@Test
	public void matchBindsVariables() {
		ALCOTableauSubstitution m = f.createConjunctionConcept(C, C).match(f.createConjunctionConcept(A, A));
		assertSame(A, m.getConcept(C));
		// The left side binds C to A, then the right side tries to bind C to B, so the append
		// fails and match returns null.
		assertNull(f.createConjunctionConcept(C, C).match(f.createConjunctionConcept(A, B)));
		assertNull(f.createConjunctionConcept(C, D).match(f.createDisjunctionConcept(A, B)));
		// Sorts must agree: a concept variable does not match a role.
		assertNull(C.match(r));
		assertNotNull(f.createUniversalRestrictionConcept(s, D).match(f.createUniversalRestrictionConcept(r, A)));

		m = f.createWeirdRoleRole(s, b, D).match(f.createWeirdRoleRole(f.createConverseRole(r), a, A));
		assertSame(f.createConverseRole(r), m.getRole(s));
		assertSame(a, m.getIndividual(b));
		assertSame(A, m.getConcept(D));

		// Variables of different sorts with one name are bound apart.
		m = f.createExistentialRestrictionConcept(f.createRoleVariable("x"), f.createSingletonConcept(x))
			.match(f.createExistentialRestrictionConcept(r, f.createSingletonConcept(a)));
		assertSame(r, m.getRole(f.createRoleVariable("x")));
		assertSame(a, m.getIndividual(x));
	}

	@Test
	public void substituteGivesFactoryObjects() {
		ALCOTableauSubstitution m = C.match(A);
		// Only C is bound, so D is left as it is and the negation is rebuilt around A.
		ALCOTableauExpression e = f.createDisjunctionConcept(f.createNegationConcept(C), D).substitute(m);
		assertSame(f.createDisjunctionConcept(f.createNegationConcept(A), D), e);
	}

	@Test
	public void replaceRewritesIndividualEverywhere() {
		ALCOTableauReplacement m = f.createSingletonConcept(x).match(f.createSingletonConcept(b));
		ALCOTableauExpression e = f.createConjunctionConcept(f.createSingletonConcept(x),
			f.createExistentialRestrictionConcept(f.createWeirdRoleRole(r, x, f.createSingletonConcept(x)), A));
		// Every x is rewritten, including those nested in the weird role's individual and concept
		// parts.
		assertSame(f.createConjunctionConcept(f.createSingletonConcept(b),
			f.createExistentialRestrictionConcept(f.createWeirdRoleRole(r, b, f.createSingletonConcept(b)), A)),
			e.replace(m));
	}

	@Test
	public void orderSortsKindsAndParts() {
		List<ALCOTableauExpression> expected = Arrays.<ALCOTableauExpression>asList(A, B,
			f.createTrueConcept(), f.createFalseConcept(), f.createSingletonConcept(a), f.createNegationConcept(A),
			f.createConjunctionConcept(A, B), f.createConjunctionConcept(B, A), f.createDisjunctionConcept(A, B),
			f.createImplicationConcept(A, B), f.createEquivalenceConcept(A, B),
			f.createExistentialRestrictionConcept(r, A), f.createUniversalRestrictionConcept(r, A),
			a, r, f.createCompositionRole(r, s), f.createUnionRole(r, s), f.createConverseRole(r),
			f.createWeirdRoleRole(r, a, A), f.createEmptyRole(r, A));
		List<ALCOTableauExpression> shuffled = new ArrayList<ALCOTableauExpression>(expected);
		Collections.reverse(shuffled);
		// Reversing and then rebuilding through a TreeSet orders purely by compareTo, and the set
		// keeps all twenty items only if no two distinct ones compare as 0.
		assertEquals(expected, new ArrayList<ALCOTableauExpression>(new TreeSet<ALCOTableauExpression>(shuffled)));
	}

	@Test
	public void substitutionsAreInterned() {
		ALCOTableauConcept cc = f.createConjunctionConcept(C, C);
		assertSame(cc.match(f.createConjunctionConcept(A, A)), cc.match(f.createConjunctionConcept(A, A)));
		assertNotSame(cc.match(f.createConjunctionConcept(A, A)), cc.match(f.createConjunctionConcept(B, B)));
		// Both bind C to A, but the second also binds D, so the shorter binding set compares as -1
		// and is a different interned object.
		assertNotSame(C.match(A), f.createConjunctionConcept(C, D).match(f.createConjunctionConcept(A, B)));

		ALCOTableauTreeSubstitution s1 = new ALCOTableauTreeSubstitution(), s2 = new ALCOTableauTreeSubstitution();
		s1.append(x, b);
		s2.append(x, b);
		// Substitutions built by hand with equal contents are interned as one object.
		assertSame(f.getReplacement(s1), f.getReplacement(s2));
	}

	@Test
	public void singletonConceptBuiltDirectly() {
		ALCOSingletonConcept sx = new ALCOSingletonConcept(x, f);
		assertEquals("( { x } )", sx.toString());
		// A directly constructed singleton matches another directly constructed one, binding x to
		// b.
		assertSame(b, sx.match(new ALCOSingletonConcept(b, f)).getIndividual(x));
		// The test expects no match against the factory's singleton of the same individual.
		assertNull(sx.match(f.createSingletonConcept(b)));
		// The test expects substitution to return the factory's singleton of b.
		assertSame(f.createSingletonConcept(b), sx.substitute(x.match(b)));
	}
}
