// Stand-in for the app builder's Scheme runtime, which no registry serves: only what this project calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

/**
 * The runtime module of the blocks. Components are named by symbols bound in the current form's
 * environment; property setters and methods are the components' public methods of those names.
 */
public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();

  /** False in a built app; the companion sets it true for live (REPL) mode. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form. */
  public static Object $Stthis$Mnform$St;
  public static Procedure get$Mnstart$Mnvalue;
  public static Procedure open$Mnanother$Mnscreen;

  /** Defines the module's procedures, once. */
  public void run() {
    if (get$Mnstart$Mnvalue != null) {
      return;
    }
    get$Mnstart$Mnvalue = new Procedure() {
      @Override
      public Object applyN(Object[] noArgs) {
        return currentForm().getStartValue();
      }
    };
    open$Mnanother$Mnscreen = new Procedure() {
      @Override
      public Object applyN(Object[] screenName) {
        currentForm().openAnotherScreen(screenName[0].toString());
        return Values.empty;
      }
    };
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Sets the component's property to the value coerced to the type: 'text, 'number or 'boolean. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return invoke(lookupComponent(component), property, coerce(value, type));
  }

  public static Object callComponentMethod(Object component, Object method, LList args, LList types) {
    return invoke(lookupComponent(component), method, coerce(args, types));
  }

  /** Calls the procedure with the arguments, each coerced by its type; name is for reports. */
  public static Object callYailPrimitive(Object procedure, LList args, LList types, String name) {
    try {
      return ((Procedure) procedure).applyN(coerce(args, types));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /** A component's event value as a Scheme value: a Java list becomes a Scheme list. */
  public static Object sanitizeComponentData(Object data) {
    return data instanceof List ? LList.makeList(((List<?>) data).toArray(), 0) : data;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object object) {
    currentForm().addToFormEnvironment(name, object);
  }

  /**
   * Live mode: creates the component in its container on the current form, binds it to the
   * form's field and environment, sets its properties, then initializes it.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object propertyThunk) {
    try {
      Form form = currentForm();
      Object component = Invoke.make.apply2(type, form.lookupInFormEnvironment((Symbol) containerName));
      SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
      form.addToFormEnvironment((Symbol) componentName, component);
      if (propertyThunk != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(propertyThunk);
      }
      form.callInitialize(component);
      return Values.empty;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static Form currentForm() {
    return (Form) $Stthis$Mnform$St;
  }

  private static Object lookupComponent(Object component) {
    return component instanceof Symbol ? currentForm().lookupInFormEnvironment((Symbol) component) : component;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return String.valueOf(value);
      case "number":
        return value instanceof Number ? value : Double.valueOf(String.valueOf(value));
      case "boolean":
        return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
      default:
        return value;
    }
  }

  private static Object[] coerce(LList args, LList types) {
    ArrayList<Object> values = new ArrayList<>();
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      values.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
    }
    return values.toArray();
  }

  /** Calls the object's public method of that name; what it throws passes on unwrapped. */
  private static Object invoke(Object object, Object name, Object... args) {
    try {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(object, name)).applyN(args);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
