package app.di;

import com.fenberix.android.privorio.AppApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class AppModule implements ComponentSupplier {
  public final AppApplication application;

  public AppModule(AppApplication application) {
    this.application = application;
  }

  // Builds the application's component the first time the manager is asked for it.
  @Override
  public Object get() {
    return new AppComponent(this, null);
  }
}
