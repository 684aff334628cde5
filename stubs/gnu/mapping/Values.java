// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** The results of a call; only the empty result, of no value, is needed here. */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes the value to the consumer; the empty result writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
