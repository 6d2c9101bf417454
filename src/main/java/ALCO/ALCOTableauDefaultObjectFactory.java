/*
 * Interns every tableau expression, substitution and replacement it hands out, so structurally
 * equal requests share one object. Each kind of value has its own TreeMap that maps a value to
 * itself. A create or get call looks its argument up and returns the stored instance on a hit, or
 * stores and returns the argument on a miss. Expression classes call back into this factory from
 * substitute, replace and match, so rebuilt expressions come back as the shared instances.
 * Variables are keyed by name instead of by a candidate object.
 */
package ALCO;

import java.util.Map;
import java.util.TreeMap;

public class ALCOTableauDefaultObjectFactory implements ALCOTableauObjectFactory {
/**
 * Keyed by the substitution itself. TreeMap finds keys through compareTo, not equals or hashCode,
 * so two substitutions count as the same entry when compareTo returns 0, and a key type that is
 * not Comparable makes put throw ClassCastException.
 */
private Map<ALCOTableauSubstitution,ALCOTableauSubstitution> subs = new TreeMap<ALCOTableauSubstitution,ALCOTableauSubstitution>();

 /**
  * The first object passed in for a given value becomes the shared one. A later argument that
  * compares equal gets that first object back, not itself, and is never stored.
  */
 public ALCOTableauSubstitution getSubstitution(ALCOTableauSubstitution s)  {
  ALCOTableauSubstitution old = subs.get(s);
  if (old == null) {
   subs.put(s,s);
   return s;
  } else {
   return old;
  }
}

/**
 * Same interning scheme as subs, applied to replacements.
 */
private Map<ALCOTableauReplacement,ALCOTableauReplacement> reps = 
 new TreeMap<ALCOTableauReplacement,ALCOTableauReplacement>();

public ALCOTableauReplacement getReplacement(ALCOTableauReplacement r)
 {
  ALCOTableauReplacement old = reps.get(r);
  if (old == null) {
   reps.put(r,r);
   return r;
  } else {
   return old;
  }
 }
/**
 * Built once per factory while its fields are initialised, with this factory passed in, so
 * createTrueConcept never allocates and every caller gets the same object.
 */
private ALCOTableauTrueConcept trueConceptConstant = 
 new ALCOTableauTrueConcept(this);
public ALCOTableauTrueConcept createTrueConcept() {
 return trueConceptConstant;
}
/**
 * Same single-instance scheme as the true concept, for the false concept.
 */
private ALCOTableauFalseConcept falseConceptConstant = 
 new ALCOTableauFalseConcept(this);
public ALCOTableauFalseConcept createFalseConcept() {
 return falseConceptConstant;
}

private Map<ALCOTableauSingletonConcept,ALCOTableauSingletonConcept> 
 singletonConcepts = new TreeMap<ALCOTableauSingletonConcept,ALCOTableauSingletonConcept>();

/**
 * A candidate has to be built before the lookup because the key is the expression itself. On a hit
 * the candidate is dropped. Example: two calls with the same individual return the very object
 * stored by the first call, so results can be compared with ==.
 */
public ALCOTableauSingletonConcept createSingletonConcept(ALCOTableauIndividual e0)
 {
  ALCOTableauSingletonConcept e = new ALCOTableauSingletonConcept(e0,this);
  ALCOTableauSingletonConcept old = singletonConcepts.get(e);
  if (old == null) {
   singletonConcepts.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauNegationConcept,ALCOTableauNegationConcept> 
 negationConcepts = new TreeMap<ALCOTableauNegationConcept,ALCOTableauNegationConcept>();

/**
 * Follows the singleton scheme: build a candidate, look it up, keep the first instance.
 */
public ALCOTableauNegationConcept createNegationConcept(ALCOTableauConcept e0)
 {
  ALCOTableauNegationConcept e = new ALCOTableauNegationConcept(e0,this);
  ALCOTableauNegationConcept old = negationConcepts.get(e);
  if (old == null) {
   negationConcepts.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauConjunctionConcept,ALCOTableauConjunctionConcept> 
 conjunctionConcepts = new TreeMap<ALCOTableauConjunctionConcept,ALCOTableauConjunctionConcept>();

/**
 * The key depends on both operands in order, as the concept's compareTo defines it, so (a, b) and
 * (b, a) give separate entries unless compareTo says they are equal.
 */
public ALCOTableauConjunctionConcept createConjunctionConcept(ALCOTableauConcept e0,ALCOTableauConcept e1)
 {
  ALCOTableauConjunctionConcept e = new ALCOTableauConjunctionConcept(e0,e1,this);
  ALCOTableauConjunctionConcept old = conjunctionConcepts.get(e);
  if (old == null) {
   conjunctionConcepts.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauDisjunctionConcept,ALCOTableauDisjunctionConcept> 
 disjunctionConcepts = new TreeMap<ALCOTableauDisjunctionConcept,ALCOTableauDisjunctionConcept>();

public ALCOTableauDisjunctionConcept createDisjunctionConcept(ALCOTableauConcept e0,ALCOTableauConcept e1)
 {
  ALCOTableauDisjunctionConcept e = new ALCOTableauDisjunctionConcept(e0,e1,this);
  ALCOTableauDisjunctionConcept old = disjunctionConcepts.get(e);
  if (old == null) {
   disjunctionConcepts.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauImplicationConcept,ALCOTableauImplicationConcept> 
 implicationConcepts = new TreeMap<ALCOTableauImplicationConcept,ALCOTableauImplicationConcept>();

public ALCOTableauImplicationConcept createImplicationConcept(ALCOTableauConcept e0,ALCOTableauConcept e1)
 {
  ALCOTableauImplicationConcept e = new ALCOTableauImplicationConcept(e0,e1,this);
  ALCOTableauImplicationConcept old = implicationConcepts.get(e);
  if (old == null) {
   implicationConcepts.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauEquivalenceConcept,ALCOTableauEquivalenceConcept> 
 equivalenceConcepts = new TreeMap<ALCOTableauEquivalenceConcept,ALCOTableauEquivalenceConcept>();

public ALCOTableauEquivalenceConcept createEquivalenceConcept(ALCOTableauConcept e0,ALCOTableauConcept e1)
 {
  ALCOTableauEquivalenceConcept e = new ALCOTableauEquivalenceConcept(e0,e1,this);
  ALCOTableauEquivalenceConcept old = equivalenceConcepts.get(e);
  if (old == null) {
   equivalenceConcepts.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauExistentialRestrictionConcept,ALCOTableauExistentialRestrictionConcept> 
 existentialRestrictionConcepts = new TreeMap<ALCOTableauExistentialRestrictionConcept,ALCOTableauExistentialRestrictionConcept>();

/**
 * The role and the filler concept together form the key. Expressions rebuilt by substitute or
 * replace come back through here and receive the shared instance.
 */
public ALCOTableauExistentialRestrictionConcept createExistentialRestrictionConcept(ALCOTableauRole e0,ALCOTableauConcept e1)
 {
  ALCOTableauExistentialRestrictionConcept e = new ALCOTableauExistentialRestrictionConcept(e0,e1,this);
  ALCOTableauExistentialRestrictionConcept old = existentialRestrictionConcepts.get(e);
  if (old == null) {
   existentialRestrictionConcepts.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauUniversalRestrictionConcept,ALCOTableauUniversalRestrictionConcept> 
 universalRestrictionConcepts = new TreeMap<ALCOTableauUniversalRestrictionConcept,ALCOTableauUniversalRestrictionConcept>();

public ALCOTableauUniversalRestrictionConcept createUniversalRestrictionConcept(ALCOTableauRole e0,ALCOTableauConcept e1)
 {
  ALCOTableauUniversalRestrictionConcept e = new ALCOTableauUniversalRestrictionConcept(e0,e1,this);
  ALCOTableauUniversalRestrictionConcept old = universalRestrictionConcepts.get(e);
  if (old == null) {
   universalRestrictionConcepts.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauCompositionRole,ALCOTableauCompositionRole> 
 compositionRoles = new TreeMap<ALCOTableauCompositionRole,ALCOTableauCompositionRole>();

public ALCOTableauCompositionRole createCompositionRole(ALCOTableauRole e0,ALCOTableauRole e1)
 {
  ALCOTableauCompositionRole e = new ALCOTableauCompositionRole(e0,e1,this);
  ALCOTableauCompositionRole old = compositionRoles.get(e);
  if (old == null) {
   compositionRoles.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauUnionRole,ALCOTableauUnionRole> 
 unionRoles = new TreeMap<ALCOTableauUnionRole,ALCOTableauUnionRole>();

public ALCOTableauUnionRole createUnionRole(ALCOTableauRole e0,ALCOTableauRole e1)
 {
  ALCOTableauUnionRole e = new ALCOTableauUnionRole(e0,e1,this);
  ALCOTableauUnionRole old = unionRoles.get(e);
  if (old == null) {
   unionRoles.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauConverseRole,ALCOTableauConverseRole> 
 converseRoles = new TreeMap<ALCOTableauConverseRole,ALCOTableauConverseRole>();

public ALCOTableauConverseRole createConverseRole(ALCOTableauRole e0)
 {
  ALCOTableauConverseRole e = new ALCOTableauConverseRole(e0,this);
  ALCOTableauConverseRole old = converseRoles.get(e);
  if (old == null) {
   converseRoles.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauWeirdRoleRole,ALCOTableauWeirdRoleRole> 
 weirdRoleRoles = new TreeMap<ALCOTableauWeirdRoleRole,ALCOTableauWeirdRoleRole>();

/**
 * All three arguments become fields of the candidate and reach the key through that class's
 * compareTo.
 */
public ALCOTableauWeirdRoleRole createWeirdRoleRole(ALCOTableauRole e0,ALCOTableauIndividual e1,ALCOTableauConcept e2)
 {
  ALCOTableauWeirdRoleRole e = new ALCOTableauWeirdRoleRole(e0,e1,e2,this);
  ALCOTableauWeirdRoleRole old = weirdRoleRoles.get(e);
  if (old == null) {
   weirdRoleRoles.put(e,e);
   return e;
  } else {
   return old;
  }
 }
private Map<ALCOTableauEmptyRole,ALCOTableauEmptyRole> 
 emptyRoles = new TreeMap<ALCOTableauEmptyRole,ALCOTableauEmptyRole>();

/**
 * Two-part key of a role and a concept, interned like the other binary constructors.
 */
public ALCOTableauEmptyRole createEmptyRole(ALCOTableauRole e0,ALCOTableauConcept e1)
 {
  ALCOTableauEmptyRole e = new ALCOTableauEmptyRole(e0,e1,this);
  ALCOTableauEmptyRole old = emptyRoles.get(e);
  if (old == null) {
   emptyRoles.put(e,e);
   return e;
  } else {
   return old;
  }
 }
/**
 * Keyed by the name string, so the same name always yields the same variable. The three kinds have
 * separate maps, so one name used as a concept variable and as a role variable gives two unrelated
 * objects. A null name makes TreeMap throw NullPointerException.
 */
private Map<String,ALCOTableauConceptVariable> conceptVariables = 
 new TreeMap<String,ALCOTableauConceptVariable>();
public ALCOTableauConceptVariable createConceptVariable(String name) {
 // Unlike the expression methods, an object is built only on a miss, because the name alone is
 // enough to look it up.
 ALCOTableauConceptVariable v = conceptVariables.get(name);
 if (v == null) {
  v = new ALCOTableauConceptVariable(name,this);
  conceptVariables.put(name, v);
 }
 return v;
}
private Map<String,ALCOTableauIndividualVariable> 
 individualVariables = 
 new TreeMap<String,ALCOTableauIndividualVariable>();
public ALCOTableauIndividualVariable createIndividualVariable(String name) {
 ALCOTableauIndividualVariable v = individualVariables.get(name);
 if (v == null) {
  v = new ALCOTableauIndividualVariable(name,this);
  individualVariables.put(name, v);
 }
 return v;
}
private Map<String,ALCOTableauRoleVariable> roleVariables = 
 new TreeMap<String,ALCOTableauRoleVariable>();
public ALCOTableauRoleVariable createRoleVariable(String name) {
 ALCOTableauRoleVariable v = roleVariables.get(name);
 if (v == null) {
  v = new ALCOTableauRoleVariable(name,this);
  roleVariables.put(name, v);
 }
 return v;
}
}
