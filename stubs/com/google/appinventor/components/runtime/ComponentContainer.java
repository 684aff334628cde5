// Stand-in for the app builder's component runtime, which no registry serves: only what this project calls.
package com.google.appinventor.components.runtime;

import android.view.View;

/** What holds components: each component's constructor takes its container and adds its view. */
public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
