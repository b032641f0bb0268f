/*
 * Wraps a lambda so it can be passed where Observer is expected, forwarding each value given to onChanged to
 * the lambda's invoke. kind selects how the delegate is cast: 0 to 5 all treat it as
 * ActivityAction, anything else as ValueCallback. equals and hashCode both defer to the delegate,
 * so two wrappers around the same lambda compare equal and hash alike, which lets one wrapper be
 * matched against another holding the same function.
 */
package contactsearch;

import androidx.lifecycle.Observer;

import app.ui.listeners.ActivityAction;

import callbacks.ValueCallback;

import kotlin.jvm.functions.Function1;

import runtime.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {

  /**
   * Must agree with the delegate's runtime type: a delegate that is not an ActivityAction under
   * kinds 0 to 5, or not a ValueCallback otherwise, throws ClassCastException on first use.
   */
  public final int kind;

  public ObserverFunctionWrapper(Lambda delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Set in the constructor and never reassigned, so the wrapper's identity for equals and hashCode
   * is fixed.
   */
  public final Lambda delegate;

  @Override
  public final void onChanged(Object obj) {
    // Kinds 0 to 5 run identical code; only the default branch differs, in the cast type.
    switch (kind) {
      case 0:
        ((ActivityAction) delegate).invoke(obj);
        break;
      case 1:
        ((ActivityAction) delegate).invoke(obj);
        break;
      case 2:
        ((ActivityAction) delegate).invoke(obj);
        break;
      case 3:
        ((ActivityAction) delegate).invoke(obj);
        break;
      case 4:
        ((ActivityAction) delegate).invoke(obj);
        break;
      case 5:
        ((ActivityAction) delegate).invoke(obj);
        break;
      default:
        ((ValueCallback) delegate).invoke(obj);
        break;
    }
  }

  @Override
  public final boolean equals(Object other) {
    switch (kind) {
      case 0: {
        // Both interfaces are required: an object that is only Observer, or only FunctionAdapter, is
        // never equal, and neither is null, because instanceof rejects it.
        boolean eq = other instanceof Observer;
        if (!eq) {
          return false;
        } else if (!(other instanceof FunctionAdapter)) {
          return false;
        }
        // Compares the other wrapper's function, not the other wrapper itself, against this
        // delegate, so the result rests on the delegate's own equals.
        Function1 fn = ((FunctionAdapter) other).getFunctionDelegate();
        return ((ActivityAction) delegate).equals(fn);
      }
      case 1: {
        boolean eq = other instanceof Observer;
        if (!eq) {
          return false;
        } else if (!(other instanceof FunctionAdapter)) {
          return false;
        }
        Function1 fn = ((FunctionAdapter) other).getFunctionDelegate();
        return ((ActivityAction) delegate).equals(fn);
      }
      case 2: {
        boolean eq = other instanceof Observer;
        if (!eq) {
          return false;
        } else if (!(other instanceof FunctionAdapter)) {
          return false;
        }
        Function1 fn = ((FunctionAdapter) other).getFunctionDelegate();
        return ((ActivityAction) delegate).equals(fn);
      }
      case 3: {
        boolean eq = other instanceof Observer;
        if (!eq) {
          return false;
        } else if (!(other instanceof FunctionAdapter)) {
          return false;
        }
        Function1 fn = ((FunctionAdapter) other).getFunctionDelegate();
        return ((ActivityAction) delegate).equals(fn);
      }
      case 4: {
        boolean eq = other instanceof Observer;
        if (!eq) {
          return false;
        } else if (!(other instanceof FunctionAdapter)) {
          return false;
        }
        Function1 fn = ((FunctionAdapter) other).getFunctionDelegate();
        return ((ActivityAction) delegate).equals(fn);
      }
      case 5: {
        boolean eq = other instanceof Observer;
        if (!eq) {
          return false;
        } else if (!(other instanceof FunctionAdapter)) {
          return false;
        }
        Function1 fn = ((FunctionAdapter) other).getFunctionDelegate();
        return ((ActivityAction) delegate).equals(fn);
      }
      default: {
        boolean eq = other instanceof Observer;
        if (!eq) {
          return false;
        } else if (!(other instanceof FunctionAdapter)) {
          return false;
        }
        Function1 fn = ((FunctionAdapter) other).getFunctionDelegate();
        return ((ValueCallback) delegate).equals(fn);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Hashes the delegate alone, matching equals, which also looks only at the delegate.
    switch (kind) {
      case 0:
        return ((ActivityAction) delegate).hashCode();
      case 1:
        return ((ActivityAction) delegate).hashCode();
      case 2:
        return ((ActivityAction) delegate).hashCode();
      case 3:
        return ((ActivityAction) delegate).hashCode();
      case 4:
        return ((ActivityAction) delegate).hashCode();
      case 5:
        return ((ActivityAction) delegate).hashCode();
      default:
        return ((ValueCallback) delegate).hashCode();
    }
  }

  @Override
  public final Function1 getFunctionDelegate() {
    // Returns the same object that equals compares against, so this is what another wrapper's
    // equals sees.
    switch (kind) {
      case 0:
        return ((ActivityAction) delegate);
      case 1:
        return ((ActivityAction) delegate);
      case 2:
        return ((ActivityAction) delegate);
      case 3:
        return ((ActivityAction) delegate);
      case 4:
        return ((ActivityAction) delegate);
      case 5:
        return ((ActivityAction) delegate);
      default:
        return ((ValueCallback) delegate);
    }
  }
}
