// Stand-in for the app builder's component runtime, which no registry serves: only what this project calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Hands the components' events to the forms that registered for them. */
public class EventDispatcher {
  // event name -> delegate -> the component names registered for that event
  private static final HashMap<String, Map<HandlesEventDispatching, Set<String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, e -> new LinkedHashMap<>()).computeIfAbsent(delegate, d -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    Set<String> names = registrations.getOrDefault(eventName, Map.of()).get(delegate);
    if (names != null) {
      names.remove(componentName);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to each delegate under each component name registered for it, then to the
   * component's form as a generic event. Says whether a handler ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    ArrayList<Map.Entry<HandlesEventDispatching, String>> targets = new ArrayList<>();
    // A copy, since a delegate may unregister while the event is handed on.
    registrations.getOrDefault(eventName, Map.of()).forEach((delegate, names) -> names.forEach(name -> targets.add(Map.entry(delegate, name))));
    boolean handled = false;
    for (Map.Entry<HandlesEventDispatching, String> target : targets) {
      handled |= target.getKey().dispatchEvent(component, target.getValue(), eventName, args);
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
