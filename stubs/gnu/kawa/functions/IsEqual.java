// Replacement for Kawa 1.x's gnu.kawa.functions.IsEqual: only the members this app calls.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
  /** Scheme's equal?: strings are equal when their characters are. */
  public static boolean apply(Object first, Object second) {
    if (first instanceof CharSequence && second instanceof CharSequence)
      return first.toString().equals(second.toString());
    // Pairs and IntNums are equal here only when identical, while Kawa's equal? compares their
    // contents.
    return Objects.equals(first, second);
  }
}
