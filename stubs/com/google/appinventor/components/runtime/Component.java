// Stand-in for the app builder's component runtime, which no registry serves: only what this project calls.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form whose handlers receive this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
