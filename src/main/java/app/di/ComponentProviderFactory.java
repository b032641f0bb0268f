/*
 * Object provider whose get builds a new MainThreadChecker on every call.
 */
package app.di;

import app.lifecycle.MainThreadChecker;
import provision.ObjectProvider;

public final class ComponentProviderFactory implements ObjectProvider {
    @Override
    public final Object get() {
        return new MainThreadChecker();
    }
}
