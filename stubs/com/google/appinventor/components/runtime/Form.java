// Stand-in for the app builder's component runtime, which no registry serves: only what this project calls.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONTokener;

/** A screen: an Activity whose components are laid out top to bottom in a vertical layout. */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The intent extra that carries a screen's start value, as JSON text. */
  public static final String ARGUMENT_NAME = "APP_INVENTOR_START";

  private static Form activeForm;

  /** Holds the vertical layout of the components, and the floating views over it. */
  FrameLayout frame;
  private LinearLayout content;
  private boolean showOptionsMenu = true;
  private String appId;
  private String appName;
  private String receiveSharedText;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    frame = new FrameLayout(this);
    frame.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    setContentView(frame);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Creates the components and registers the handlers; the screen's compiled code defines it. */
  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol symbol);

  public abstract void addToFormEnvironment(Symbol symbol, Object object);

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    content.addView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Android's back runs only when no BackPressed handler ran. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /** Calls the component's Initialize(), where it has one. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    try {
      initialize.invoke(component);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** Fires PermissionDenied; when nothing handles it, an alert names the permission. */
  public void PermissionDenied(Component component, String eventName, String permission) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, eventName, permission)) {
      new AlertDialog.Builder(this)
          .setTitle("Permission denied")
          .setMessage("The permission " + permission + " was denied (" + eventName + ").")
          .setPositiveButton("OK", null)
          .show();
    }
  }

  /** The start value that the opening screen passed, JSON-decoded; "" when there is none. */
  public Object getStartValue() {
    String json = getIntent().getStringExtra(ARGUMENT_NAME);
    try {
      return json == null ? "" : new JSONTokener(json).nextValue();
    } catch (JSONException e) {
      throw new YailRuntimeError(e.getMessage(), "Invalid start value");
    }
  }

  /** Starts the screen of that name, an Activity in this screen's package. */
  public void openAnotherScreen(String screenName) {
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName));
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void ReceiveSharedText(String receiveSharedText) {
    this.receiveSharedText = receiveSharedText;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void ShowOptionsMenu(boolean showOptionsMenu) {
    this.showOptionsMenu = showOptionsMenu;
    invalidateOptionsMenu();
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return showOptionsMenu && super.onPrepareOptionsMenu(menu);
  }

  public void TitleVisible(boolean titleVisible) {
    ActionBar titleBar = getActionBar();
    if (titleBar != null && titleVisible) {
      titleBar.show();
    } else if (titleBar != null) {
      titleBar.hide();
    }
  }

  /** Width or height: -1 automatic, -2 fill parent, other values pixels. */
  static void setSize(View view, int size, boolean width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    int pixels = size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }
}
