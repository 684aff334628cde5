/*
 * Runs the Download_image screen under Robolectric against a loopback HTTP server that serves a
 * generated 4x4 PNG. The class setup starts the server once and records its URL, and each test
 * opens at least one screen through open(). Each test then acts through the views, the back key or
 * the form environment and checks the visible effects. Work done on background threads is awaited
 * with idleUntil, which drains the main looper between sleeps. Storage permission is granted or
 * denied on the application before a click that downloads.
 */
package io.zaldatec.i_am_babar_ali_1990.BTS21_Wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import com.sun.net.httpserver.HttpServer;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import kawa.lib.misc;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Download_imageTest {
  /**
   * Tests compare the started activity's class name with this: the screen's package followed by
   * the screen name that openAnotherScreen appends.
   */
  private static final String HOME = "io.zaldatec.i_am_babar_ali_1990.BTS21_Wallpapers.home";
  private static HttpServer server;
  private static byte[] picture;
  private static String url;

  @BeforeClass
  public static void servePicture() throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A black 4x4 image is still a decodable PNG, so both the download bytes and the image view's
    // bitmap can be checked.
    ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
    picture = png.toByteArray();
    // Port 0 lets the system pick a free port, so the URL is built from the port actually bound
    // once the server is up.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/wallpaper.png", exchange -> {
      // The exact length is sent, so the client reads the whole body and the file can be compared
      // byte for byte with picture.
      exchange.sendResponseHeaders(200, picture.length);
      exchange.getResponseBody().write(picture);
      exchange.close();
    });
    server.start();
    url = "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpaper.png";
  }

  @AfterClass
  public static void stopServer() {
    server.stop(0);
  }

  /**
   * The value is quoted because Form.getStartValue JSON-decodes the extra, and a bare URL would
   * not parse. Passing null leaves the extra out, so the start value is "". setup() creates and
   * resumes the activity, so $define and Initialize have run before this returns.
   */
  private static Download_image open(String startValue) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Download_image.class);
    if (startValue != null) {
      intent.putExtra("APP_INVENTOR_START", "\"" + startValue + "\"");
    }
    return Robolectric.buildActivity(Download_image.class, intent).setup().get();
  }

  private static void grantStorage() {
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  /**
   * Polls up to 500 times with 10 ms sleeps (about 5 s), running main-looper tasks that background
   * threads posted with runOnUiThread, then fails with "timed out".
   */
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  /**
   * The content view's only child is the frame Form builds in onCreate, and the frame's first
   * child is the vertical layout of the components.
   */
  private static FrameLayout frame(Download_image screen) {
    return (FrameLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static ImageButton button(Download_image screen) {
    FrameLayout frame = frame(screen);
    // The floating button is added to the frame after the layout, so it is the frame's last child.
    return (ImageButton) frame.getChildAt(frame.getChildCount() - 1);
  }

  /**
   * getNextStartedActivity removes the intent from the shadow's queue, so a second call sees only
   * later starts.
   */
  private static String nextStarted(Download_image screen) {
    Intent next = shadowOf(screen).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  private static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  @Test
  public void opensWithTheStartValueAndShowsThePicture() throws Exception {
    Download_image screen = open(url);

    assertEquals(url, screen.Image_main.Picture());
    assertEquals("Download_image", screen.getTitle().toString());
    // Components come in declaration order: Image_main finds Vertical_Arrangement1 as its container.
    ViewGroup arrangement = (ViewGroup) ((ViewGroup) frame(screen).getChildAt(0)).getChildAt(0);
    ImageView image = (ImageView) arrangement.getChildAt(0);
    assertSame(screen.Floating_Action_Button1, screen.lookupInFormEnvironment(symbol("Floating_Action_Button1")));
    // Image loads on its own thread and posts the bitmap to the main looper, so the drawable
    // appears only after idling.
    idleUntil(() -> image.getDrawable() != null);
  }

  @Test
  public void buttonDownloadsTheUrlThenOpensHome() throws Exception {
    // Deleting first means the byte comparison proves this run wrote the file, named by the URL's
    // last path segment.
    File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "wallpaper.png");
    target.delete();
    grantStorage();
    Download_image screen = open(url);

    button(screen).performClick();

    // peek leaves the intent queued, so nextStarted can still consume it for the assertion.
    idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    assertArrayEquals(picture, Files.readAllBytes(target.toPath()));
    assertEquals(HOME, nextStarted(screen));
  }

  @Test
  public void backOpensHome() {
    Download_image screen = open(url);

    screen.onBackPressed();

    assertEquals(HOME, nextStarted(screen));
    // A BackPressed handler ran, so Form.onBackPressed skipped Activity's default, which would
    // have finished the screen.
    assertFalse(screen.isFinishing());
  }

  @Test
  public void failuresInHandlersShowAlerts() {
    grantStorage();
    // With no start value the URL is "", which new URL rejects, so the click is expected to end in
    // a "Runtime Error" alert with home never opened.
    Download_image withoutStartValue = open(null);
    button(withoutStartValue).performClick();
    AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(error).getTitle().toString());
    assertNull(nextStarted(withoutStartValue));

    // The permission is checked before the URL is parsed, so this alert is expected to name the
    // permission.
    shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Download_image denied = open(url);
    button(denied).performClick();
    AlertDialog permission = ShadowAlertDialog.getLatestAlertDialog();
    // The second dialog must be a new one, not the earlier error alert still being the latest.
    assertNotSame(error, permission);
    assertTrue(shadowOf(permission).getMessage().toString().contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
  }

  @Test
  public void liveModeAppliesEverythingToTheOpenScreen() {
    Download_image screen = open(url);
    Object arrangement = screen.Vertical_Arrangement1;
    screen.setTitle("changed");
    // With the REPL flag set, running a fresh Download_image applies its definitions to the open
    // form. The finally resets it so that later tests run as a built app.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    Download_image live;
    try {
      live = new Download_image();
      live.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    assertEquals("Download_image", screen.getTitle().toString());
    assertNotSame(arrangement, screen.Vertical_Arrangement1);
    assertSame(screen.Vertical_Arrangement1, screen.lookupInFormEnvironment(symbol("Vertical_Arrangement1")));
    assertSame(live.Floating_Action_Button1$Click, screen.lookupInFormEnvironment(symbol("Floating_Action_Button1$Click")));
    button(screen).performClick();
    // No storage permission is granted in this test, so the click reaching the redefined handler
    // ends in the permission alert.
    assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
  }

  @Test
  public void schemeProceduresAnswerThroughTheFrame() throws Throwable {
    Download_image screen = open(url);

    assertSame(screen.Image_main, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Image_main")));
    // A missing name gives #f unless a default is passed as the second argument, and a string
    // instead of a symbol throws WrongType.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Missing")));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Missing"), "none"));
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Image_main"));
    // Symbols are interned, so the joined name is the very symbol that symbol() returns.
    assertSame(symbol("Download1$DownloadComplete"), Download_image.symbolAppend(new Object[] { symbol("Download1"), symbol("$"), symbol("DownloadComplete") }));
  }

  @Test
  public void dispatchEventUnregistersUnboundNamesAndIgnoresOtherSenders() {
    Download_image screen = open(url);
    int[] calls = { 0 };
    screen.addToFormEnvironment(symbol("Ghost$Tapped"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return calls[0]++;
      }
    });
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Tapped");
    // "Ghost" is registered but not bound in the form environment, so no handler runs and the test
    // expects the registration to be dropped.
    assertFalse(EventDispatcher.dispatchEvent(screen.Download1, "Tapped"));

    screen.addToFormEnvironment(symbol("Ghost"), screen.Download1);
    // Even with Ghost now bound to Download1, the dropped registration keeps the handler from
    // running.
    assertFalse(EventDispatcher.dispatchEvent(screen.Download1, "Tapped"));
    assertEquals(0, calls[0]);

    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Tapped");
    // After re-registering, an event whose sender is not the component bound to Ghost is ignored,
    // while Download1's runs the handler once.
    assertFalse(EventDispatcher.dispatchEvent(screen.Image_main, "Tapped"));
    assertTrue(EventDispatcher.dispatchEvent(screen.Download1, "Tapped"));
    assertEquals(1, calls[0]);
  }
}
