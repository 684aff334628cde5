// Stand-in for the app builder's component runtime, which no registry serves: only what this project calls.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Shows a picture. */
public class Image implements Component {
  private final Form form;
  private final ImageView view;
  private String picture = "";

  public Image(ComponentContainer container) {
    form = container.$form();
    view = new ImageView(form);
    container.$add(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Width(int width) {
    Form.setSize(view, width, true);
  }

  public String Picture() {
    return picture;
  }

  /** Shows the picture at that path or URL, loaded off the main thread; "" clears it. */
  public void Picture(String path) {
    picture = path;
    view.setImageDrawable(null);
    if (path.isEmpty()) {
      return;
    }
    new Thread(() -> {
      try (InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path)) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        form.runOnUiThread(() -> {
          if (path.equals(picture)) {
            view.setImageBitmap(bitmap);
          }
        });
      } catch (IOException e) {
        Log.e("Image", "Unable to load " + path, e);
      }
    }).start();
  }
}
