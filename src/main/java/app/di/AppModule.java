package app.di;

import com.fenberix.android.privorio.AppApplication;

public final class AppModule {
  public final AppApplication application;

  public AppModule(AppApplication application) {
    this.application = application;
  }
}
