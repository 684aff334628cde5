/*
 * Routes Kawa calls on the ModuleMethod objects built by Download_image's constructor to that
 * screen's methods, choosing the target by selector number and argument count. Each matchN method
 * checks the argument types and stores the arguments and procedure in the CallContext, returning 0
 * on success or a negative code on a mismatch. Each applyN method makes the call and converts a
 * ClassCastException into WrongType naming the procedure and argument position. Selectors not
 * listed fall through to the ModuleBody superclass. The form field must be set before any call,
 * which the constructor does right after creating the frame.
 */
package io.zaldatec.i_am_babar_ali_1990.BTS21_Wallpapers;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One instance serves every ModuleMethod of one screen. The selector alone tells the calls apart.
 */
public class Download_imageFrame extends ModuleBody {
  /**
   * Back-reference to the screen. Every case that calls an instance or form method dereferences
   * it, so a frame with this field unset fails on those cases.
   */
  Download_image form;
  
  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object o) {
    switch (moduleMethod.selector) {
      default: {
        try {
          return super.apply1(moduleMethod, o);
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      }
      case 1: {
        // Returns the argument's simple class name, such as Image for an Image component.
        return this.form.getSimpleName(o);
      }
      case 2: {
        this.form.androidLogForm(o);
        return Values.empty;
      }
      // Single-argument lookup, so a missing symbol yields FALSE rather than a caller-supplied
      // default.
      case 4: {
        try {
          return this.form.lookupInFormEnvironment((Symbol)o);
        }
        catch (ClassCastException ex) {
          // Position 1 is the symbol argument that failed the cast.
          throw new WrongType(ex, "lookup-in-form-environment", 1, o);
        }
      }
      case 6: {
        try {
          // Converts the Java boolean to the shared Scheme Boolean objects, so callers can compare
          // results by identity with FALSE.
          return (this.form.isBoundInFormEnvironment((Symbol)o) ? Boolean.TRUE : Boolean.FALSE);
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
        }
      }
      case 11: {
        this.form.addToFormDoAfterCreation(o);
        return Values.empty;
      }
      case 12: {
        this.form.sendError(o);
        return Values.empty;
      }
      case 13: {
        this.form.processException(o);
        return Values.empty;
      }
    }
  }
  
  @Override
  public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
    switch (moduleMethod.selector) {
      default: {
        return super.match1(moduleMethod, o, callContext);
      }
      case 6: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 11: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 12: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 13: {
        if (!(o instanceof Download_image)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 4: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 2: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 1: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
    }
  }
  
  @Override
  public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) {
    switch (moduleMethod.selector) {
    default: {
      try {
        return super.apply2(moduleMethod, o, o2);
      }
      catch (Throwable t) {
        throw rethrow(t);
      }
    }
    case 16: {
      // Returns the handler procedure, or FALSE when none is bound under the full event name.
      return this.form.lookupHandler(o, o2);
    }
    case 10: {
      this.form.addToGlobalVars(o, o2);
      return Values.empty;
    }
    case 8: {
      this.form.addToEvents(o, o2);
      return Values.empty;
    }
    case 7: {
      try {
        this.form.addToGlobalVarEnvironment((Symbol)o, o2);
        return Values.empty;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "add-to-global-var-environment", 1, o);
      }
    }
    case 4: {
      try {
        // Two-argument lookup that returns o2 instead of FALSE when the symbol is unbound.
        return this.form.lookupInFormEnvironment((Symbol)o, o2);
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "lookup-in-form-environment", 1, o);
      }
    }
    case 3: {
      try {
        this.form.addToFormEnvironment((Symbol)o, o2);
        return Values.empty;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "add-to-form-environment", 1, o);
      }
    }
    }
  }
  
  @Override
  public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
    switch (moduleMethod.selector) {
    default: {
      return super.match2(moduleMethod, o, o2, callContext);
    }
    case 16: {
      callContext.value1 = o;
      callContext.value2 = o2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    }
    case 10: {
      callContext.value1 = o;
      callContext.value2 = o2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    }
    case 8: {
      callContext.value1 = o;
      callContext.value2 = o2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    }
    case 7: {
      if (!(o instanceof Symbol)) {
        return -786431;
      }
      callContext.value1 = o;
      callContext.value2 = o2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    }
    case 4: {
      if (!(o instanceof Symbol)) {
        return -786431;
      }
      callContext.value1 = o;
      callContext.value2 = o2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    }
    case 3: {
      if (!(o instanceof Symbol)) {
        return -786431;
      }
      callContext.value1 = o;
      callContext.value2 = o2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      return 0;
    }
    }
  }
  
  @Override
  public Object apply3(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3) throws Throwable {
    return (moduleMethod.selector == 28) ? this.form.Download1$DownloadComplete(o, o2, o3) : super.apply3(moduleMethod, o, o2, o3);
  }
  
  @Override
  public int match3(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final CallContext callContext) {
    if (moduleMethod.selector == 28) {
      callContext.value1 = o;
      callContext.value2 = o2;
      callContext.value3 = o3;
      callContext.proc = moduleMethod;
      callContext.pc = 3;
      return 0;
    }
    return super.match3(moduleMethod, o, o2, o3, callContext);
  }
  
  @Override
  public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) {
    switch (moduleMethod.selector) {
      default: {
        try {
          return super.apply4(moduleMethod, o, o2, o3, o4);
        }
        catch (Throwable t) {
          throw rethrow(t);
        }
      }
      case 14: {
        try {
          final Component component = (Component)o;
          try {
            final String componentName = (String)o2;
            try {
              final String eventName = (String)o3;
              try {
                // Maps the Java boolean result to Scheme TRUE or FALSE.
                return this.form.dispatchEvent(component, componentName, eventName, (Object[]) o4) ? Boolean.TRUE : Boolean.FALSE;
              }
              catch (ClassCastException ex) {
                throw new WrongType(ex, "dispatchEvent", 4, o4);
              }
            }
            catch (ClassCastException ex) {
              throw new WrongType(ex, "dispatchEvent", 3, o3);
            }
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 2, o2);
          }
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchEvent", 1, o);
        }
      }
      case 15: {
        try {
          final Component component = (Component)o;
          try {
            final String eventName = (String)o2;
            try {
              // Any value other than the FALSE object counts as true. For example, the number 0
              // gives notAlreadyHandled true.
              final boolean notAlreadyHandled = o3 != Boolean.FALSE;
              try {
                this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, (Object[]) o4);
                return Values.empty;
              }
              catch (ClassCastException ex) {
                throw new WrongType(ex, "dispatchGenericEvent", 4, o4);
              }
            }
            catch (ClassCastException ex) {
              throw new WrongType(ex, "dispatchGenericEvent", 3, o3);
            }
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 2, o2);
          }
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "dispatchGenericEvent", 1, o);
        }
      }
      case 9: {
        // Queues the four values exactly as given, with no type checks, matching match4's
        // acceptance of any arguments for selector 9.
        this.form.addToComponents(o, o2, o3, o4);
        return Values.empty;
      }
    }
  }
  
  @Override
  public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
    switch (moduleMethod.selector) {
    default: {
      return super.match4(moduleMethod, o, o2, o3, o4, callContext);
    }
    case 14: {
      if (!(o instanceof Download_image)) {
        return -786431;
      }
      callContext.value1 = o;
      if (!(o2 instanceof Component)) {
        return -786430;
      }
      callContext.value2 = o2;
      if (!(o3 instanceof String)) {
        return -786429;
      }
      callContext.value3 = o3;
      if (!(o4 instanceof String)) {
        return -786428;
      }
      callContext.value4 = o4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }
    case 15: {
      if (!(o instanceof Download_image)) {
        return -786431;
      }
      callContext.value1 = o;
      if (!(o2 instanceof Component)) {
        return -786430;
      }
      callContext.value2 = o2;
      if (!(o3 instanceof String)) {
        return -786429;
      }
      callContext.value3 = o3;
      callContext.value4 = o4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }
    case 9: {
      callContext.value1 = o;
      callContext.value2 = o2;
      callContext.value3 = o3;
      callContext.value4 = o4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }
    }
  }
  
  @Override
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      default: {
        return super.apply0(moduleMethod);
      }
      case 31: {
        // Runs when the floating button's Click handler is applied through the form environment.
        return this.form.Floating_Action_Button1$Click();
      }
      case 30: {
        return Download_image.setFloatingActionButtonPropertiesDefault();
      }
      case 29: {
        return Download_image.setFloatingActionButtonProperties();
      }
      case 27: {
        return Download_image.setDownload1ScanningByMediaScannerDefault();
      }
      case 26: {
        return Download_image.setDownload1ScanningByMediaScanner();
      }
      case 25: {
        return Download_image.setImageMainWidthDefault();
      }
      case 24: {
        return Download_image.setImageMainWidth();
      }
      case 23: {
        return Download_image.setVerticalArrangementPropertiesDefault();
      }
      case 22: {
        return Download_image.setVerticalArrangementProperties();
      }
      case 21: {
        return this.form.Download_image$BackPressed();
      }
      case 20: {
        return this.form.Download_image$Initialize();
      }
      case 19: {
        return Download_image.setFormProperties();
      }
      case 18: {
        this.form.$define();
        return Values.empty;
      }
      case 17: {
        return Download_image.nullValue();
      }
    }
  }
  
  @Override
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
    switch (moduleMethod.selector) {
    default: {
      return super.match0(moduleMethod, callContext);
    }
    case 31: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 30: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 29: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 27: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 26: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 25: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 24: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 23: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 22: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 21: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 20: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 19: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 18: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    case 17: {
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      return 0;
    }
    }
  }

  // rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
