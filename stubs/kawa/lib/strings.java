// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
  /** (string-append part ...), for calls through Scheme.apply. */
  public static final Procedure string$Mnappend = new Procedure() {
    @Override
    public Object applyN(Object[] parts) {
      return stringAppend(parts);
    }
  };

  public static FString stringAppend(Object[] parts) {
    StringBuilder text = new StringBuilder();
    for (Object part : parts) {
      text.append(part);
    }
    return new FString(text.toString());
  }
}
