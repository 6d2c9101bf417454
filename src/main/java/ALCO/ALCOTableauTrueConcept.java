/*
 * Constant concept with no parts: it matches only another true concept and binds nothing, and only
 * a replacement keyed on it can swap it out. Equality is by class and the hash is constant,
 * consistent with every instance being interchangeable.
 */
package ALCO;

/**
 * The constant true concept. It has no operands, so every instance is equal to every other, and
 * the factory hands out just one.
 */
public class ALCOTableauTrueConcept 
 extends ALCOTableauAbstractExpression 
 implements ALCOTableauConcept {

 static final int PRIORITY = 16;
 

 public ALCOTableauTrueConcept(ALCOTableauObjectFactory f)
  {
   super(f);
  }
 
 int sortId() {
  return 4;
 }
 
 int priority() {
  return PRIORITY;
 }
 
 public ALCOTableauSubstitution match(ALCOTableauExpression e) {
  ALCOTableauSubstitution s = new ALCOTableauTreeSubstitution();
  if (match(e,s)) 
   return factory.getSubstitution(s);
  else 
   return null;
 }

 public boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s) 
 {
  // Nothing is bound, so s is unchanged and match(e) hands the factory an empty substitution.
  if (!(e instanceof ALCOTableauTrueConcept)) 
   return false;
  return true;
 }

 /**
  * With no variables inside, a substitution cannot change it.
  */
 public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
  return this;
 }
 
 public ALCOTableauExpression replace(ALCOTableauReplacement s) {
  ALCOTableauExpression e = s.getConcept(this);
  if (e != null) 
   return e;
  return this;
 } 
 
 private int hashCode = 0;
 
 public int hashCode() {
  // The constant 140 is never 0, so it is set once and then kept.
  if (hashCode == 0) {
   hashCode = 140;
  }
  return hashCode; 
 }
 
 public boolean equals(Object o) {
  if (o == this) return true;
  if (!(o instanceof ALCOTableauTrueConcept)) 
   return false;
  return true;
 }
 
 public int compareTo(ALCOTableauExpression e) {
  if (e == this)
   return 0;
  // Against a role (sort id 6) this gives 4 - 6 = -2; against another concept kind it is 16 minus
  // that kind's priority, for example 16 - 25 = -9 against a universal restriction.
  if (!(e instanceof ALCOTableauConcept)) 
   return sortId() - ((ALCOTableauAbstractExpression) e).sortId();
  else if (e instanceof ALCOTableauConceptVariable) 
   return 1;
  else if (!(e instanceof ALCOTableauTrueConcept)) 
   return priority() - ((ALCOTableauAbstractExpression) e).priority();
  return 0;
 }
 
 private String str = null;
 
 public String toString() {
  if (str == null) {
   StringBuilder b = new StringBuilder();
   b.append('(');
   b.append(' ');
   b.append("true");
   b.append(' ');
   b.append(')');
   str = b.toString();
  }
  return str;
 }
}
