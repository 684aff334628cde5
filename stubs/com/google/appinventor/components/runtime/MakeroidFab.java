// Stand-in for the app builder's component runtime, which no registry serves: only what this project calls.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * A floating action button over the form. No icon art ships with this stand-in, so the button
 * shows none: Icon and IconName are kept.
 */
public class MakeroidFab implements Component {
  private final Form form;
  private final ImageButton view;
  private String icon;
  private String iconName;
  private boolean rotationOnClick;
  private int size;

  public MakeroidFab(ComponentContainer container) {
    form = container.$form();
    view = new ImageButton(form);
    form.frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    view.setOnClickListener(clicked -> {
      if (rotationOnClick) {
        view.animate().rotationBy(360);
      }
      EventDispatcher.dispatchEvent(this, "Click");
    });
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Elevation(int elevation) {
    view.setElevation(elevation);
  }

  public void Icon(String icon) {
    this.icon = icon;
  }

  public void IconColor(int argb) {
    view.setColorFilter(argb);
  }

  public void IconName(String iconName) {
    this.iconName = iconName;
  }

  public void MarginBottom(int margin) {
    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = margin;
    view.requestLayout();
  }

  public void RotationOnClick(boolean rotationOnClick) {
    this.rotationOnClick = rotationOnClick;
  }

  public void Size(int size) {
    this.size = size;
  }
}
