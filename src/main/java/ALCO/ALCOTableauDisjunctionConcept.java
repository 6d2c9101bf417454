/*
 * Represents the disjunction of two concepts as an immutable node whose operands are kept in
 * order. Matching treats this node as the pattern and walks both operands in step with the target.
 * Substitution and replacement rebuild the node through the factory, which hands back the shared
 * instance. The hash code and printed form are computed lazily and cached.
 */
package ALCO;

public class ALCOTableauDisjunctionConcept 
 extends ALCOTableauAbstractExpression 
 implements ALCOTableauConcept {

 /**
  * Among concepts of other kinds, compareTo orders by this value. Against the false concept (17)
  * the result is 21 - 17 = 4, so the disjunction sorts after it.
  */
 static final int PRIORITY = 21;
 
 protected ALCOTableauConcept e0 = null;
 protected ALCOTableauConcept e1 = null;

 public ALCOTableauDisjunctionConcept(
   ALCOTableauConcept e0, ALCOTableauConcept e1, 
   ALCOTableauObjectFactory f)
  {
   super(f);
   this.e0 = e0;
   this.e1 = e1;
  }
 
 /**
  * This value is shared with the other concept classes, so it only matters against non-concept
  * expressions.
  */
 int sortId() {
  return 4;
 }
 
 int priority() {
  return PRIORITY;
 }
 
 /**
  * Starts from an empty substitution. On success the result is interned through the factory; null
  * means no match.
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
  if (!(e instanceof ALCOTableauDisjunctionConcept)) 
   return false;
  ALCOTableauDisjunctionConcept ee = (ALCOTableauDisjunctionConcept) e;
  // Both operands write bindings into the same s, so a variable bound while matching e0 constrains
  // what e1 may match.
  if (e0.match(ee.e0, s) && 
    e1.match(ee.e1, s)) 
   return true;
  else 
   return false;
 }

 /**
  * Casts assume substitution turns a concept into a concept. The factory call returns the
  * canonical instance.
  */
 public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
  return factory.createDisjunctionConcept(
   (ALCOTableauConcept) e0.substitute(s),
   (ALCOTableauConcept) e1.substitute(s));
 }
 
 public ALCOTableauExpression replace(ALCOTableauReplacement s) {
  // A replacement registered for the whole disjunction wins, and the operands are not visited.
  // Otherwise the node is rebuilt from the replaced operands.
  ALCOTableauExpression e = s.getConcept(this);
  if (e != null) 
   return e;
  return factory.createDisjunctionConcept(
    (ALCOTableauConcept) e0.replace(s),
    (ALCOTableauConcept) e1.replace(s));
 } 
 
 private int hashCode = 0;
 
 public int hashCode() {
  // 0 marks "not yet computed". Seed 145 gives 139345 + 31*h(e0) + h(e1), with int overflow
  // wrapping.
  if (hashCode == 0) {
   hashCode = 145;
   hashCode = 31 * hashCode + e0.hashCode();
   hashCode = 31 * hashCode + e1.hashCode();
  }
  return hashCode; 
 }
 
 public boolean equals(Object o) {
  if (o == this) return true;
  if (!(o instanceof ALCOTableauDisjunctionConcept)) 
   return false;
  ALCOTableauDisjunctionConcept e = 
   (ALCOTableauDisjunctionConcept) o;
  if (e0.equals(e.e0) && 
    e1.equals(e.e1)) 
   return true;
  else 
   return false;
 }
 
 public int compareTo(ALCOTableauExpression e) {
  if (e == this)
   return 0;
  // Order: non-concepts by sortId, concept variables always before this node, other concept kinds
  // by priority, and two disjunctions lexicographically by e0 then e1.
  if (!(e instanceof ALCOTableauConcept)) 
   return sortId() - ((ALCOTableauAbstractExpression) e).sortId();
  else if (e instanceof ALCOTableauConceptVariable) 
   return 1;
  else if (!(e instanceof ALCOTableauDisjunctionConcept)) 
   return priority() - ((ALCOTableauAbstractExpression) e).priority();
  else {
   ALCOTableauDisjunctionConcept ee = (ALCOTableauDisjunctionConcept) e;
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
  // Cached after the first call. With operands printing as A and B, the text is "( A | B )".
  if (str == null) {
   StringBuilder b = new StringBuilder();
   b.append('(');
   b.append(' ');
   b.append(e0);
   b.append(' ');
   b.append('|');
   b.append(' ');
   b.append(e1);
   b.append(' ');
   b.append(')');
   str = b.toString();
  }
  return str;
 }
}
