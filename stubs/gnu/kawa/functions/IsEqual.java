// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
  /** equal?: texts compare by content, other values by equals. */
  public static boolean apply(Object a, Object b) {
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    return Objects.equals(a, b);
  }
}
