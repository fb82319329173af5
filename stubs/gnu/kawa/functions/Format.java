// Replacement for Kawa 1.x's gnu.kawa.functions.Format: only the members this app calls.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format; each ~A in it is replaced by the display form of the next argument. */
  public static String formatToString(int column, Object[] args) {
    // Only ~A is handled here and column is ignored, while Kawa's format takes every directive.
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i) && next < args.length) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
