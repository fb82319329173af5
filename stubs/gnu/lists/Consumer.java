// Replacement for Kawa 1.x's gnu.lists.Consumer: only the members this app calls.
package gnu.lists;

/** Where a procedure's results are written. */
public interface Consumer {
  void writeObject(Object value);
}
