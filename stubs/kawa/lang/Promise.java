// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package kawa.lang;

import gnu.mapping.Procedure;

/** A delayed value: forcing it runs the thunk once and keeps the result. */
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
