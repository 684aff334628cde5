// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package gnu.expr;

public class Language {
  private static Language current;

  public static void setDefaults(Language language) {
    current = language;
  }
}
