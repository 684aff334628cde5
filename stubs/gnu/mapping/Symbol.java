// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package gnu.mapping;

public abstract class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
