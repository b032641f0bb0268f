/* Stands in for play-services-measurement's AppMeasurementDynamiteService (unserved): its scion context (appContext), which app/measurement/EventListenerWrapper logs through. */
package com.google.android.gms.measurement.internal;

import app.measurement.AppContext;

public class AppMeasurementDynamiteService {
    public AppContext appContext;
}
