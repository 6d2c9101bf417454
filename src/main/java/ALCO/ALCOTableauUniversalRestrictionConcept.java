/*
 * Concept restricting a role to a filler. Match, substitute, replace, equality, hash and order
 * each recurse into both parts; matching threads one shared substitution, so a variable occurring
 * in both parts must bind to one value. Rebuilt results come from the factory and are its interned
 * objects. Hash and printed text are cached on first use and assume the parts are not reassigned.
 */
package ALCO;

/**
 * Printed as ( forall e0 . e1 ). The role e0 is compared and matched before the filler concept e1.
 */
public class ALCOTableauUniversalRestrictionConcept 
 extends ALCOTableauAbstractExpression 
 implements ALCOTableauConcept {

 /**
  * The highest concept priority in this package, so other concept kinds sort before universal
  * restrictions.
  */
 static final int PRIORITY = 25;
 
 protected ALCOTableauRole e0 = null;
 protected ALCOTableauConcept e1 = null;

 public ALCOTableauUniversalRestrictionConcept(
   ALCOTableauRole e0, ALCOTableauConcept e1, 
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
 
 public ALCOTableauSubstitution match(ALCOTableauExpression e) {
  ALCOTableauSubstitution s = new ALCOTableauTreeSubstitution();
  if (match(e,s)) 
   return factory.getSubstitution(s);
  else 
   return null;
 }

 public boolean match(ALCOTableauExpression e, ALCOTableauSubstitution s) 
 {
  // Any other concept, including a concept variable, fails; the test matches ( forall s . D )
  // against ( forall r . A ), binding s to r and D to A.
  if (!(e instanceof ALCOTableauUniversalRestrictionConcept)) 
   return false;
  ALCOTableauUniversalRestrictionConcept ee = (ALCOTableauUniversalRestrictionConcept) e;
  if (e0.match(ee.e0, s) && 
    e1.match(ee.e1, s)) 
   return true;
  else 
   return false;
 }

 /**
  * The casts need s to map role parts to roles and concept parts to concepts. Otherwise a
  * ClassCastException is thrown.
  */
 public ALCOTableauExpression substitute(ALCOTableauSubstitution s) {
  return factory.createUniversalRestrictionConcept(
   (ALCOTableauRole) e0.substitute(s),
   (ALCOTableauConcept) e1.substitute(s));
 }
 
 /**
  * A replacement found for this whole restriction is used before the role and the filler are
  * rewritten.
  */
 public ALCOTableauExpression replace(ALCOTableauReplacement s) {
  ALCOTableauExpression e = s.getConcept(this);
  if (e != null) 
   return e;
  return factory.createUniversalRestrictionConcept(
    (ALCOTableauRole) e0.replace(s),
    (ALCOTableauConcept) e1.replace(s));
 } 
 
 private int hashCode = 0;
 
 public int hashCode() {
  // Lazily cached, with 0 as the "not computed" marker. The value is 143189 + 31*h(e0) + h(e1),
  // wrapping on int overflow.
  if (hashCode == 0) {
   hashCode = 149;
   hashCode = 31 * hashCode + e0.hashCode();
   hashCode = 31 * hashCode + e1.hashCode();
  }
  return hashCode; 
 }
 
 public boolean equals(Object o) {
  if (o == this) return true;
  if (!(o instanceof ALCOTableauUniversalRestrictionConcept)) 
   return false;
  ALCOTableauUniversalRestrictionConcept e = 
   (ALCOTableauUniversalRestrictionConcept) o;
  if (e0.equals(e.e0) && 
    e1.equals(e.e1)) 
   return true;
  else 
   return false;
 }
 
 public int compareTo(ALCOTableauExpression e) {
  if (e == this)
   return 0;
  // Against a role this gives 4 - 6 = -2; against an existential restriction the priority
  // difference is positive, agreeing with the test, which places that kind just before this one.
  if (!(e instanceof ALCOTableauConcept)) 
   return sortId() - ((ALCOTableauAbstractExpression) e).sortId();
  else if (e instanceof ALCOTableauConceptVariable) 
   return 1;
  else if (!(e instanceof ALCOTableauUniversalRestrictionConcept)) 
   return priority() - ((ALCOTableauAbstractExpression) e).priority();
  else {
   ALCOTableauUniversalRestrictionConcept ee = (ALCOTableauUniversalRestrictionConcept) e;
   int result = 0;
   
   // The role decides first, so ( forall r . B ) sorts before ( forall s . A ) whenever r sorts
   // before s, whatever the fillers.
   result = e0.compareTo(ee.e0);
   if (result != 0) return result;
   
   result = e1.compareTo(ee.e1);
   if (result != 0) return result;
  }
  return 0;
 }
 
 private String str = null;
 
 public String toString() {
  // Parts print through their own toString, so nested expressions come out fully bracketed, for
  // example ( forall r . ( true ) ).
  if (str == null) {
   StringBuilder b = new StringBuilder();
   b.append('(');
   b.append(' ');
   b.append("forall");
   b.append(' ');
   b.append(e0);
   b.append(' ');
   b.append('.');
   b.append(' ');
   b.append(e1);
   b.append(' ');
   b.append(')');
   str = b.toString();
  }
  return str;
 }
}
