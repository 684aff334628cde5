// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package gnu.lists;

/** Discards whatever it is given. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
