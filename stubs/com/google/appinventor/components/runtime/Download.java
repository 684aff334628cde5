// Stand-in for the app builder's component runtime, which no registry serves: only what this project calls.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import com.google.appinventor.components.runtime.errors.PermissionException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Downloads a URL into the public Downloads folder. It has no view. */
public class Download implements Component {
  private final Form form;
  private String downloadUrl = "";
  private boolean scanningByMediaScanner;

  public Download(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void DownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public void ScanningByMediaScanner(boolean scanningByMediaScanner) {
    this.scanningByMediaScanner = scanningByMediaScanner;
  }

  /**
   * Fetches the URL off the main thread into Downloads, named by the URL's last path segment, then
   * fires DownloadComplete on the main thread. A transfer that fails is logged and fires nothing.
   */
  public void Download() throws MalformedURLException {
    if (form.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      throw new PermissionException(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    URL url = new URL(downloadUrl);
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), new File(url.getPath()).getName());
    new Thread(() -> {
      try (InputStream in = url.openStream()) {
        file.getParentFile().mkdirs();
        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e) {
        Log.e("Download", "Download of " + url + " failed", e);
        return;
      }
      form.runOnUiThread(() -> {
        if (scanningByMediaScanner) {
          MediaScannerConnection.scanFile(form, new String[] { file.getPath() }, null, null);
        }
        EventDispatcher.dispatchEvent(this, "DownloadComplete", file.getPath(), file.getName(), file.length());
      });
    }).start();
  }
}
