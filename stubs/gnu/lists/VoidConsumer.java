// Replacement for Kawa 1.x's gnu.lists.VoidConsumer: only the members this app calls.
package gnu.lists;

/** Drops what it is given. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {}
}
