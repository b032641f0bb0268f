/*
 * Service-level component holding only the app component it was created from.
 */
package app.di;

import service.ServiceMarker;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements ServiceMarker, GeneratedComponent {
    public final AppComponent appComponent;

    public ServiceComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
