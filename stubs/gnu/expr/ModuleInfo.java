// Stand-in for the Kawa 1.x Scheme library, which no registry serves: only what this project calls.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** Keeps the newest registered instance of each module class. */
public class ModuleInfo {
  private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object instance) {
    instances.put(instance.getClass(), instance);
  }
}
