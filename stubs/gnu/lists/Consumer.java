// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
