/*
 * Models the biconditional of two concepts as an ordered pair of operands. Matching, substitution
 * and replacement recurse into both operands. The last two rebuild the node through the factory so
 * results are shared instances. Hash code and text are cached on first use.
 */
package ALCO;

public class ALCOTableauEquivalenceConcept 
 extends ALCOTableauAbstractExpression 
 implements ALCOTableauConcept {

 /**
  * Above disjunction (21) and below existential restriction (24), so against those two nodes
  * compareTo returns 2 and -1.
  */
 static final int PRIORITY = 23;
 
 protected ALCOTableauConcept e0 = null;
 protected ALCOTableauConcept e1 = null;

 public ALCOTableauEquivalenceConcept(
   ALCOTableauConcept e0, ALCOTableauConcept e1, 
   ALCOTableauObjectFactory f)
  {
   super(f);
   this.e0 = e0;
   this.e1 = e1;
  }
 
 int sortId() {
  return 4;
 }
 
 int priority() {
  return PRIORITY;
 }
 
 /**
  * Binds into a fresh substitution and returns the factory's shared copy, or null on failure.
  */
 public ALCOTableauSubstitution match(ALCOTableauExpression e) {
  ALCOTableauSubstitution s = new ALCOTableauTreeSubstitution();
  if (match(e,s)) 
   return factory.getSubstitution(s);
  else 
   return null;
 }

 public boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s) 
 {
  if (!(e instanceof ALCOTableauEquivalenceConcept)) 
   return false;
  ALCOTableauEquivalenceConcept ee = (ALCOTableauEquivalenceConcept) e;
  // The operands are matched in order and are not swapped, so "A <-> B" does not match "B <-> A"
  // unless the bindings allow it.
  if (e0.match(ee.e0, s) && 
    e1.match(ee.e1, s)) 
   return true;
  else 
   return false;
 }

 public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
  return factory.createEquivalenceConcept(
   (ALCOTableauConcept) e0.substitute(s),
   (ALCOTableauConcept) e1.substitute(s));
 }
 
 /**
  * An entry for this whole node takes precedence. Only without one does replacement descend into
  * e0 and e1.
  */
 public ALCOTableauExpression replace(ALCOTableauReplacement s) {
  ALCOTableauExpression e = s.getConcept(this);
  if (e != null) 
   return e;
  return factory.createEquivalenceConcept(
    (ALCOTableauConcept) e0.replace(s),
    (ALCOTableauConcept) e1.replace(s));
 } 
 
 private int hashCode = 0;
 
 public int hashCode() {
  // Seed 147 expands to 141267 + 31*h(e0) + h(e1). A result of exactly 0 is recomputed on each
  // call but stays the same.
  if (hashCode == 0) {
   hashCode = 147;
   hashCode = 31 * hashCode + e0.hashCode();
   hashCode = 31 * hashCode + e1.hashCode();
  }
  return hashCode; 
 }
 
 public boolean equals(Object o) {
  if (o == this) return true;
  if (!(o instanceof ALCOTableauEquivalenceConcept)) 
   return false;
  ALCOTableauEquivalenceConcept e = 
   (ALCOTableauEquivalenceConcept) o;
  if (e0.equals(e.e0) && 
    e1.equals(e.e1)) 
   return true;
  else 
   return false;
 }
 
 public int compareTo(ALCOTableauExpression e) {
  if (e == this)
   return 0;
  // Same ladder as the other concept nodes: sortId for non-concepts, +1 against concept variables,
  // priority gap across kinds, and a left-then-right operand comparison within this kind.
  if (!(e instanceof ALCOTableauConcept)) 
   return sortId() - ((ALCOTableauAbstractExpression) e).sortId();
  else if (e instanceof ALCOTableauConceptVariable) 
   return 1;
  else if (!(e instanceof ALCOTableauEquivalenceConcept)) 
   return priority() - ((ALCOTableauAbstractExpression) e).priority();
  else {
   ALCOTableauEquivalenceConcept ee = (ALCOTableauEquivalenceConcept) e;
   int result = 0;
   
   result = e0.compareTo(ee.e0);
   if (result != 0) return result;
   
   result = e1.compareTo(ee.e1);
   if (result != 0) return result;
  }
  return 0;
 }
 
 private String str = null;
 
 public String toString() {
  // With operands printing as A and B, the text is "( A <-> B )".
  if (str == null) {
   StringBuilder b = new StringBuilder();
   b.append('(');
   b.append(' ');
   b.append(e0);
   b.append(' ');
   b.append("<->");
   b.append(' ');
   b.append(e1);
   b.append(' ');
   b.append(')');
   str = b.toString();
  }
  return str;
 }
}
