// Replacement for Kawa 1.x's gnu.expr.Language: only the members this app calls.
package gnu.expr;

/** A language that code is run in; the first one set is the default. */
public abstract class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language language) {
    // Kawa's setDefaults also makes the language the current one; this stub only stores it.
    defaultLanguage = language;
  }
}
