// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package gnu.kawa.functions;

public class Format {
  /** args[start] is the format; each ~A in it becomes the text of the next argument. */
  public static String formatToString(int start, Object[] args) {
    String format = args[start].toString();
    StringBuilder text = new StringBuilder();
    int next = start + 1;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i) && next < args.length) {
        text.append(args[next++]);
        i++;
      } else {
        text.append(format.charAt(i));
      }
    }
    return text.toString();
  }
}
