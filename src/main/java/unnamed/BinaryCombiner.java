/*
 * Function type that merges a default value and a candidate value into one result.
 */
package unnamed;

public interface BinaryCombiner extends FunctionType {
  Object combine(Object defaultValue, Object candidateValue);
}
