// Replacement for Kawa 1.x's kawa.lib.lists: only the members this app calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Part("car", 0, false);

  public static final Procedure cdr = new Part("cdr", 1, true);

  public static final Procedure cadr = new Part("cadr", 1, false);

  public static final Procedure caddr = new Part("caddr", 2, false);

  public static final Procedure cadddr = new Part("cadddr", 3, false);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list with the elements in the reverse order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr())
      reversed = new Pair(((Pair)rest).getCar(), reversed);
    return reversed;
  }

  /** Takes the cdr of a list a number of times, then its car, or the rest itself. */
  private static final class Part extends Procedure {
    private final int skip;

    private final boolean rest;

    Part(String name, int skip, boolean rest) {
      super(name);
      this.skip = skip;
      this.rest = rest;
    }

    /**
     * A non-pair throws ClassCastException here, while Kawa reports a WrongType error.
     */
    @Override
    public Object apply1(Object list) {
      for (int i = 0; i < skip; i++)
        list = ((Pair)list).getCdr();
      return rest ? list : ((Pair)list).getCar();
    }
  }
}
