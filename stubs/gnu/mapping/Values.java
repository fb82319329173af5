// Replacement for Kawa 1.x's gnu.mapping.Values: only the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; here only the empty one, which is what a procedure returning nothing gives. */
public class Values {
  public static final Values empty = new Values();

  private Values() {}

  /** Hands a result to a consumer; the empty values write nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty)
      out.writeObject(value);
  }
}
