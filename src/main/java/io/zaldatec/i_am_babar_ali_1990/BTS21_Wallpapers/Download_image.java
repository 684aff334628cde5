/*
 * Sets up one app screen in two phases. run(CallContext) records the screen's properties, event
 * handlers and components in list fields, and $define replays them. $define registers the events,
 * creates each component in its container and stores it in its field, fills the global variables,
 * forces the deferred property promises, runs each component's property thunk and then calls
 * callInitialize on each component. When the runtime's REPL flag is not FALSE, run instead applies
 * properties and adds components and handlers to the live runtime directly. Initialize shows the
 * start value as the image, Click downloads the start value as a URL, and BackPressed and
 * DownloadComplete both open the screen named "home". The frame class maps Kawa calls on the
 * ModuleMethod fields back to these methods by selector number.
 */
package io.zaldatec.i_am_babar_ali_1990.BTS21_Wallpapers;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.MakeroidFab;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * <p>Form for the Download_image screen.</p>
 */
public class Download_image extends Form
    implements Runnable {
  /**
   * Holds the current screen instance. run sets it to null, and $define sets it to this right
   * after run returns and before any component is created.
   */
  public static Download_image Download_image;
  /**
   * These static thunks are assigned in the constructor, so each new instance replaces them for
   * every user. Their selector numbers route calls through Download_imageFrame.apply0 to
   * nullValue, setFormProperties and the per-component property setters.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod verticalArrangementReplThunk = null;
  static ModuleMethod verticalArrangementThunk = null;
  static ModuleMethod imageMainReplThunk = null;
  static ModuleMethod imageMainThunk = null;
  static ModuleMethod download1ReplThunk = null;
  static ModuleMethod download1Thunk = null;
  static ModuleMethod floatingActionButton1ReplThunk = null;
  static ModuleMethod floatingActionButton1Thunk = null;
  /**
   * Symbols naming runtime procedures, properties, components and handler bindings. The static
   * block creates each one through readResolve so that every name maps to one shared symbol
   * object.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_FAB_CLICK_HANDLER;
  static final SimpleSymbol SYM_DOWNLOAD;
  static final SimpleSymbol SYM_DOWNLOAD_URL;
  static final FString CLASS_MAKEROID_FAB;
  static final SimpleSymbol SYM_SIZE;
  static final SimpleSymbol SYM_ROTATION_ON_CLICK;
  static final IntNum MARGIN_BOTTOM_VALUE;
  static final SimpleSymbol SYM_MARGIN_BOTTOM;
  static final SimpleSymbol SYM_ICON_NAME;
  static final IntNum ICON_COLOR_VALUE;
  static final SimpleSymbol SYM_ICON_COLOR;
  static final SimpleSymbol SYM_ICON;
  static final IntNum ELEVATION_VALUE;
  static final SimpleSymbol SYM_ELEVATION;
  static final IntNum FAB_BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol SYM_FLOATING_ACTION_BUTTON1;
  static final FString CLASS_MAKEROID_FAB_REPL;
  static final SimpleSymbol SYM_DOWNLOAD_COMPLETE;
  static final SimpleSymbol SYM_DOWNLOAD_COMPLETE_HANDLER;
  static final SimpleSymbol SYM_TEXT;
  /**
   * A one-element argument-type list holding the symbol text, tagged with a source position. It is
   * passed to callYailPrimitive when DownloadComplete opens another screen.
   */
  static final PairWithPosition ARG_DOWNLOAD_COMPLETE_LOC;
  static final FString CLASS_DOWNLOAD;
  static final SimpleSymbol SYM_SCANNING_BY_MEDIA_SCANNER;
  static final SimpleSymbol SYM_DOWNLOAD1;
  static final FString CLASS_DOWNLOAD_REPL;
  static final FString CLASS_IMAGE;
  static final FString CLASS_IMAGE_REPL;
  static final FString CLASS_VERTICAL_ARRANGEMENT;
  static final SimpleSymbol SYM_WIDTH;
  /**
   * Used for both Width and Height of Vertical_Arrangement1 and for the Width of Image_main.
   */
  static final IntNum SIZE_FILL_PARENT_VALUE;
  static final SimpleSymbol SYM_HEIGHT;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final IntNum ALIGN_VERTICAL_VALUE;
  static final SimpleSymbol SYM_ALIGN_VERTICAL;
  static final SimpleSymbol SYM_NUMBER;
  /**
   * Also passed as the floating button's Size in both button property setters.
   */
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
  static final FString CLASS_VERTICAL_ARRANGEMENT_REPL;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
  /**
   * Argument-type list for the BackPressed screen switch. It has the same shape as the
   * DownloadComplete one but a different source position.
   */
  static final PairWithPosition ARG_BACK_PRESSED_LOC;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_INITIALIZE_HANDLER;
  static final SimpleSymbol SYM_PICTURE;
  static final SimpleSymbol SYM_IMAGE_MAIN;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
  static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_APP_ID;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_FORM_NAME;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start as null in run. $define fills them reflectively through SlotSet using
   * the component's name symbol, so each field name must match its symbol exactly.
   */
  public Download Download1;
  public MakeroidFab Floating_Action_Button1;
  public Image Image_main;
  public VerticalArrangement Vertical_Arrangement1;
  /**
   * Each entry is a four-element list: container symbol, class name, component symbol and property
   * thunk. addToComponents pushes entries onto the front, so $define reverses the list to get
   * declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Entries are pairs of component symbol and event symbol. They are only queued here and are
   * registered for delegation in $define.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Deferred actions, here the Promise over formPropertiesThunk. $define forces them after the
   * components and global variables exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to handler procedures, to each created component and to the form itself under its
   * own name. dispatchEvent and the container lookup in $define both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Entries are two-element lists of a variable symbol and a thunk. The thunk is called in $define
   * and its result is stored in the global-variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Kawa procedure wrappers around this class's methods. Each is bound in the constructor to a
   * selector that Download_imageFrame switches on.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Download_image$Initialize;
  public final ModuleMethod Download_image$BackPressed;
  public final ModuleMethod Download1$DownloadComplete;
  public final ModuleMethod Floating_Action_Button1$Click;

  static {
    try {
      SYM_LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      SYM_GET_SIMPLE_NAME = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      SYM_CLICK = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      SYM_FAB_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("Floating_Action_Button1$Click").readResolve();
      SYM_DOWNLOAD = (SimpleSymbol)new SimpleSymbol("Download").readResolve();
      SYM_DOWNLOAD_URL = (SimpleSymbol)new SimpleSymbol("DownloadUrl").readResolve();
      CLASS_MAKEROID_FAB = new FString("com.google.appinventor.components.runtime.MakeroidFab");
      SYM_SIZE = (SimpleSymbol)new SimpleSymbol("Size").readResolve();
      SYM_ROTATION_ON_CLICK = (SimpleSymbol)new SimpleSymbol("RotationOnClick").readResolve();
      MARGIN_BOTTOM_VALUE = IntNum.make(64);
      SYM_MARGIN_BOTTOM = (SimpleSymbol)new SimpleSymbol("MarginBottom").readResolve();
      SYM_ICON_NAME = (SimpleSymbol)new SimpleSymbol("IconName").readResolve();
      // two-word form: the color as an unsigned 32-bit value
      ICON_COLOR_VALUE = IntNum.make(new int[] { -16777216, 0 });
      SYM_ICON_COLOR = (SimpleSymbol)new SimpleSymbol("IconColor").readResolve();
      SYM_ICON = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
      ELEVATION_VALUE = IntNum.make(5);
      SYM_ELEVATION = (SimpleSymbol)new SimpleSymbol("Elevation").readResolve();
      FAB_BACKGROUND_COLOR_VALUE = IntNum.make(new int[] { -661252, 0 });
      SYM_FLOATING_ACTION_BUTTON1 = (SimpleSymbol)new SimpleSymbol("Floating_Action_Button1").readResolve();
      CLASS_MAKEROID_FAB_REPL = new FString("com.google.appinventor.components.runtime.MakeroidFab");
      SYM_DOWNLOAD_COMPLETE = (SimpleSymbol)new SimpleSymbol("DownloadComplete").readResolve();
      SYM_DOWNLOAD_COMPLETE_HANDLER = (SimpleSymbol)new SimpleSymbol("Download1$DownloadComplete").readResolve();
      SYM_TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      ARG_DOWNLOAD_COMPLETE_LOC = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1650955684325_0.2447268907105995-0/youngandroidproject/../src/io/zaldatec/sample_dev/BTS21_Wallpapers/Download_image.yail", 213067);
      CLASS_DOWNLOAD = new FString("com.google.appinventor.components.runtime.Download");
      SYM_SCANNING_BY_MEDIA_SCANNER = (SimpleSymbol)new SimpleSymbol("ScanningByMediaScanner").readResolve();
      SYM_DOWNLOAD1 = (SimpleSymbol)new SimpleSymbol("Download1").readResolve();
      CLASS_DOWNLOAD_REPL = new FString("com.google.appinventor.components.runtime.Download");
      CLASS_IMAGE = new FString("com.google.appinventor.components.runtime.Image");
      CLASS_IMAGE_REPL = new FString("com.google.appinventor.components.runtime.Image");
      CLASS_VERTICAL_ARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SYM_WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      SIZE_FILL_PARENT_VALUE = IntNum.make(-2);
      SYM_HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[] { -16777216, 0 });
      SYM_BACKGROUND_COLOR = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      ALIGN_VERTICAL_VALUE = IntNum.make(2);
      SYM_ALIGN_VERTICAL = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      SYM_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol)new SimpleSymbol("Vertical_Arrangement1").readResolve();
      CLASS_VERTICAL_ARRANGEMENT_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SYM_BACK_PRESSED = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      SYM_BACK_PRESSED_HANDLER = (SimpleSymbol)new SimpleSymbol("Download_image$BackPressed").readResolve();
      ARG_BACK_PRESSED_LOC = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1650955684325_0.2447268907105995-0/youngandroidproject/../src/io/zaldatec/sample_dev/BTS21_Wallpapers/Download_image.yail", 86091);
      SYM_INITIALIZE = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      SYM_INITIALIZE_HANDLER = (SimpleSymbol)new SimpleSymbol("Download_image$Initialize").readResolve();
      SYM_PICTURE = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      SYM_IMAGE_MAIN = (SimpleSymbol)new SimpleSymbol("Image_main").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      SYM_BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      SYM_SHOW_OPTIONS_MENU = (SimpleSymbol)new SimpleSymbol("ShowOptionsMenu").readResolve();
      SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();
      SYM_APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      SYM_APP_ID = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      SYM_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      SYM_FORM_NAME = (SimpleSymbol)new SimpleSymbol("Download_image").readResolve();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * In non-REPL mode this only queues work and creates no component objects. Queue order matters:
   * a component's container must be queued before it. For example, Vertical_Arrangement1 is queued
   * before Image_main, which names it as its container.
   */
  public final void run(CallContext context) {
    // Receives the values written by the REPL branches through writeValues. The no-argument run
    // replaces it with a VoidConsumer, so those values are dropped there.
    Consumer result = context.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the form symbol: "Download_image" for handlers and
    // components, and "Download_image-global-vars" for global variables.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_FORM_NAME));
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_FORM_NAME), "-global-vars" });
    // stringAppend's result is converted to a String, with a guard that passes null through if the
    // result is null.
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Download_image = null;
    form$Mnname$Mnsymbol = SYM_FORM_NAME;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In REPL mode the six form properties apply at once. Otherwise they are wrapped in a Promise
    // over formPropertiesThunk, which only runs when $define forces it after the components and
    // globals exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_NAME, "BTS21_Wallpapers", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE, "Download_image", SYM_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // The handler is bound under the symbol Download_image$Initialize. lookupHandler finds it only
    // if makeFullEventName, given the component and event names, yields this same symbol name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_INITIALIZE_HANDLER, Download_image$Initialize);
    } else {
      addToFormEnvironment(SYM_INITIALIZE_HANDLER, Download_image$Initialize);
    }
    // In REPL mode the event is registered with the live form at once. Otherwise the pair is
    // queued, and $define registers it once this form exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download_image", "Initialize");
    } else {
      addToEvents(SYM_FORM_NAME, SYM_INITIALIZE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, Download_image$BackPressed);
    } else {
      addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, Download_image$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download_image", "BackPressed");
    } else {
      addToEvents(SYM_FORM_NAME, SYM_BACK_PRESSED);
    }
    // The field is reset before the component is queued, so it reads null until $define's creation
    // loop assigns the new object.
    Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_VERTICAL_ARRANGEMENT_REPL, SYM_VERTICAL_ARRANGEMENT1, verticalArrangementReplThunk), result);
    } else {
      // The container is the form symbol. This resolves because $define binds the form under that
      // symbol before the creation loop runs.
      addToComponents(SYM_FORM_NAME, CLASS_VERTICAL_ARRANGEMENT, SYM_VERTICAL_ARRANGEMENT1, verticalArrangementThunk);
    }
    Image_main = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_IMAGE_REPL, SYM_IMAGE_MAIN, imageMainReplThunk), result);
    } else {
      // The container here is Vertical_Arrangement1, not the form. The lookup works because that
      // component is created and bound one iteration earlier in $define.
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_IMAGE, SYM_IMAGE_MAIN, imageMainThunk);
    }
    Download1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_DOWNLOAD_REPL, SYM_DOWNLOAD1, download1ReplThunk), result);
    } else {
      // Download1 is a direct child of the form. Its handler is bound and its event queued just
      // below.
      addToComponents(SYM_FORM_NAME, CLASS_DOWNLOAD, SYM_DOWNLOAD1, download1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_DOWNLOAD_COMPLETE_HANDLER, Download1$DownloadComplete);
    } else {
      addToFormEnvironment(SYM_DOWNLOAD_COMPLETE_HANDLER, Download1$DownloadComplete);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download1", "DownloadComplete");
    } else {
      addToEvents(SYM_DOWNLOAD1, SYM_DOWNLOAD_COMPLETE);
    }
    Floating_Action_Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM_NAME, CLASS_MAKEROID_FAB_REPL, SYM_FLOATING_ACTION_BUTTON1, floatingActionButton1ReplThunk), result);
    } else {
      addToComponents(SYM_FORM_NAME, CLASS_MAKEROID_FAB, SYM_FLOATING_ACTION_BUTTON1, floatingActionButton1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_FAB_CLICK_HANDLER, Floating_Action_Button1$Click);
    } else {
      addToFormEnvironment(SYM_FAB_CLICK_HANDLER, Floating_Action_Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Floating_Action_Button1", "Click");
    } else {
      addToEvents(SYM_FLOATING_ACTION_BUTTON1, SYM_CLICK);
    }
    // Called after all queuing and REPL work is done.
    runtime.initRuntime();
  }

  /**
   * Sets the same six form properties as the REPL branch of run and returns the result of the last
   * one, TitleVisible. In non-REPL mode it runs only through the Promise forced in $define.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_APP_NAME, "BTS21_Wallpapers", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE, "Download_image", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_FORM_NAME, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Sets Image_main's Picture, as text, to the start value the screen was opened with. Any string
   * passed by the opening screen becomes the image source.
   */
  public Object Download_image$Initialize() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGE_MAIN, SYM_PICTURE,
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        SYM_TEXT);
  }

  /**
   * Goes to the screen named "home", passing that name as the single text argument described by
   * ARG_BACK_PRESSED_LOC.
   */
  public Object Download_image$BackPressed() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("home"), ARG_BACK_PRESSED_LOC,
        "open another screen");
  }

  /**
   * Property thunk for Vertical_Arrangement1 that run hands to addComponentWithinRepl in REPL
   * mode. The Default variant below sets the same five values and is the one queued for $define to
   * call after the component exists.
   */
  static Object setVerticalArrangementProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, SIZE_FILL_PARENT_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, SIZE_FILL_PARENT_VALUE, SYM_NUMBER);
  }

  static Object setVerticalArrangementPropertiesDefault() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, SIZE_FILL_PARENT_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, SIZE_FILL_PARENT_VALUE, SYM_NUMBER);
  }

  /**
   * Image_main's only property thunk sets its Width. The Default variant is identical and is used
   * in non-REPL mode.
   */
  static Object setImageMainWidth() {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGE_MAIN, SYM_WIDTH, SIZE_FILL_PARENT_VALUE, SYM_NUMBER);
  }

  static Object setImageMainWidthDefault() {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGE_MAIN, SYM_WIDTH, SIZE_FILL_PARENT_VALUE, SYM_NUMBER);
  }

  /**
   * Turns ScanningByMediaScanner off for Download1. The Default variant is used in non-REPL mode.
   */
  static Object setDownload1ScanningByMediaScanner() {
    return runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_SCANNING_BY_MEDIA_SCANNER, Boolean.FALSE, SYM_BOOLEAN);
  }

  static Object setDownload1ScanningByMediaScannerDefault() {
    return runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_SCANNING_BY_MEDIA_SCANNER, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * The three event values are only passed through sanitizeComponentData, and the result depends
   * on none of them. Every completed download returns to the "home" screen.
   */
  public Object Download1$DownloadComplete(Object filePath, Object fileName, Object fileSize) {
    runtime.sanitizeComponentData(filePath);
    runtime.sanitizeComponentData(fileName);
    runtime.sanitizeComponentData(fileSize);
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("home"), ARG_DOWNLOAD_COMPLETE_LOC,
        "open another screen");
  }

  /**
   * Eight button settings: colors, elevation, icon, bottom margin, click rotation off and size.
   * The last call's result is returned.
   */
  static Object setFloatingActionButtonProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_BACKGROUND_COLOR, FAB_BACKGROUND_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ELEVATION, ELEVATION_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ICON, "None", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ICON_COLOR, ICON_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ICON_NAME, "file_download", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_MARGIN_BOTTOM, MARGIN_BOTTOM_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ROTATION_ON_CLICK, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_SIZE, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
  }

  static Object setFloatingActionButtonPropertiesDefault() {
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_BACKGROUND_COLOR, FAB_BACKGROUND_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ELEVATION, ELEVATION_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ICON, "None", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ICON_COLOR, ICON_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ICON_NAME, "file_download", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_MARGIN_BOTTOM, MARGIN_BOTTOM_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_ROTATION_ON_CLICK, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_FLOATING_ACTION_BUTTON1, SYM_SIZE, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
  }

  /**
   * Reads the start value again at click time and assigns it to DownloadUrl before calling
   * Download with no arguments, so the download call sees the newly set URL.
   */
  public Object Floating_Action_Button1$Click() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_DOWNLOAD1, SYM_DOWNLOAD_URL,
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        SYM_TEXT);
    return runtime.callComponentMethod(SYM_DOWNLOAD1, SYM_DOWNLOAD, LList.Empty, LList.Empty);
  }

  /**
   * Returns the runtime class's short name. dispatchGenericEvent uses it to build handler names:
   * for a Download component and event DownloadComplete it produces any$Download$DownloadComplete.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * The body is empty. Callers still format their messages before calling it.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Formats a log line, then binds the symbol. Binding the same symbol again overwrites the
   * earlier value, as happens in $define for each component name.
   */
  public void addToFormEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(symbol, object);
  }

  /**
   * Returns defaultValue when the environment is null or the symbol is unbound. The one-argument
   * overload uses FALSE, which is why callers test for FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    }
    return defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(symbol, object);
  }

  /**
   * Pushes onto the front, and $define walks the list without reversing it. Queued Initialize,
   * BackPressed, DownloadComplete and Click are therefore registered as Click first and Initialize
   * last.
   */
  public void addToEvents(Object component_name, Object event_name) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component_name, event_name), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object component_container, Object component_type, Object component_name, Object init_thunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(component_container, component_type, component_name, init_thunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var_name, Object value_thunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var_name, value_thunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Accepts any object. $define later passes each one to misc.force in the order they were added.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is sent as null, and any other object as its toString().
   */
  public void sendError(final Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage through Kawa's named-part lookup, so it works for any object that has such a
   * method. The alert title is the YailRuntimeError error type, or "Runtime Error" for other
   * exceptions. Any failure is rethrown unchecked.
   */
  public void processException(final Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (exception instanceof YailRuntimeError) ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Returns true only when the handler ran without throwing. It returns false in three cases: the
   * name is bound to a different object than container, the handler threw, or the name is unbound.
   * In the unbound case it also removes this form's delegation for that event.
   */
  @Override
  public boolean dispatchEvent(final Component container, final String componentName, final String eventName, final Object[] args) {
    // Components are bound under symbols made from their names in $define, so the same conversion
    // is used to find them here.
    final SimpleSymbol comp = misc.string$To$Symbol(componentName);
    if (this.isBoundInFormEnvironment(comp)) {
      if (this.lookupInFormEnvironment(comp) == container) {
        final Object handler = this.lookupHandler(componentName, eventName);
        try {
          // The event's argument array becomes a Kawa list starting at index 0, and the handler is
          // applied to it.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException exception) {
          exception.printStackTrace();
          // A PermissionNeeded event raised by the form itself goes to processException. Every
          // other permission failure goes to PermissionDenied with the permission the exception
          // names.
          if (this == container && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(exception);
          } else {
            this.PermissionDenied(container, eventName, exception.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable exception) {
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
          return false;
        }
      }
      return false;
    }
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  /**
   * Builds a name like any$Image$Click from the component's simple class name and the event name.
   * It applies the handler to the component, a TRUE or FALSE flag for notAlreadyHandled, and then
   * the event arguments. If no handler is bound, the lookup returns FALSE and nothing runs.
   */
  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", this.getSimpleName(component), "$", eventName }));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }

  /**
   * Null names are passed to makeFullEventName as null. The resulting string is turned into a
   * symbol and looked up with a FALSE default.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Fixed order: run, bind the form, register events, create components, evaluate globals, force
   * deferred work, run property thunks, call callInitialize. An Exception from run is reported and
   * setup continues. A YailRuntimeError in the later steps skips the rest of them and is reported.
   * Other throwables leave unchecked.
   */
  @Override
  public void $define() {
    try {
      // Scheme is set as the default language before run, which applies Kawa procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      Download_image = this;
      // The form binds itself under its own symbol, so components queued with the form as their
      // container can find it.
      this.addToFormEnvironment(SYM_FORM_NAME, this);
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
        final Object eventInfo = ((Pair)rest).getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // The reversed list is reused by the creation, property and initialize loops, so all three
        // visit components in declaration order.
        final LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Binds *the-null-value* to nullValue's result, null. Because run queues no other globals,
        // this is the only entry evaluated below.
        this.addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
        // create each component inside its container and bind it to its field
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentInfo = ((Pair)rest).getCar();
          final Object name = lists.caddr.apply1(componentInfo);
          final Object type = lists.cadr.apply1(componentInfo);
          final Object container = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Instantiates the class named by the type string, passing the container object to the
          // constructor. For example, an Image is constructed with the Vertical_Arrangement1
          // object.
          final Object componentObject = Invoke.make.apply2(type, container);
          // Sets the field whose name matches the component symbol. This is how the Image_main
          // field and the others get their values.
          SlotSet.set$Mnfield$Ex.apply3(this, name, componentObject);
          this.addToFormEnvironment((Symbol)name, componentObject);
        }
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object varInfo = ((Pair)rest).getCar();
          final Object var = lists.car.apply1(varInfo);
          final Object valueThunk = lists.cadr.apply1(varInfo);
          this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valueThunk));
        }
        // Forces the queued items oldest first. Here that is only the form-properties Promise.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          misc.force(((Pair)rest).getCar());
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentInfo = ((Pair)rest).getCar();
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          // An entry whose thunk is FALSE skips the property step.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentInfo = ((Pair)rest).getCar();
          final Object name = lists.caddr.apply1(componentInfo);
          // Reads the field back by name, so the object passed to callInitialize is the same one
          // stored in the creation loop.
          this.callInitialize(SlotGet.field.apply2(this, name));
        }
      }
      catch (YailRuntimeError yailRuntimeError) {
        this.processException(yailRuntimeError);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Converts each symbol to a string, collects the strings in reverse, reverses them in place, and
   * appends them into one symbol. For example, symbols a and b give the symbol ab. A non-symbol
   * element throws ClassCastException, which is rethrown unchanged.
   */
  public static SimpleSymbol symbolAppend(final Object[] array) {
    try {
      LList names = LList.Empty;
      for (Object rest = LList.makeList(array, 0); rest != LList.Empty; ) {
        final Pair pair = (Pair)rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      }
      final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      return misc.string$To$Symbol((CharSequence)appended);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Body of nullValueThunk, used to fill the *the-null-value* global.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module and creates one frame shared by every ModuleMethod, with a back-reference
   * to this form. Each selector number must match a case in the frame. For example, selector 31
   * reaches apply0 case 31, which calls Floating_Action_Button1$Click.
   */
  public Download_image() {
    ModuleInfo.register(this);
    Download_imageFrame frame = new Download_imageFrame();
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location",
      "/tmp/runtime8600350569713873938.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.Download_image$Initialize = new ModuleMethod(frame, 20, SYM_INITIALIZE_HANDLER, 0);
    this.Download_image$BackPressed = new ModuleMethod(frame, 21, SYM_BACK_PRESSED_HANDLER, 0);
    verticalArrangementReplThunk = new ModuleMethod(frame, 22, null, 0);
    verticalArrangementThunk = new ModuleMethod(frame, 23, null, 0);
    imageMainReplThunk = new ModuleMethod(frame, 24, null, 0);
    imageMainThunk = new ModuleMethod(frame, 25, null, 0);
    download1ReplThunk = new ModuleMethod(frame, 26, null, 0);
    download1Thunk = new ModuleMethod(frame, 27, null, 0);
    this.Download1$DownloadComplete = new ModuleMethod(frame, 28, SYM_DOWNLOAD_COMPLETE_HANDLER, 12291);
    floatingActionButton1ReplThunk = new ModuleMethod(frame, 29, null, 0);
    floatingActionButton1Thunk = new ModuleMethod(frame, 30, null, 0);
    this.Floating_Action_Button1$Click = new ModuleMethod(frame, 31, SYM_FAB_CLICK_HANDLER, 0);
  }

  /**
   * Uses FALSE as the default. dispatchGenericEvent compares against FALSE to detect a missing
   * handler.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Swaps the context's consumer for a VoidConsumer so values written by run(CallContext) are
   * dropped. It then passes the saved consumer and any caught throwable to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable t) {
      error = t;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  // rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at call sites, so checked throwables leave methods that
    // declare none. Callers write throw rethrow(t) so that the statement ends the path.
    throw (T) thrown;
  }
}
