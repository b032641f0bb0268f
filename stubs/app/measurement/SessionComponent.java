/* Stands in for the play-services-measurement component (unserved) that app/session/MultiHandler's session cases run on: checkOnWorkerThread()/checkInitialized() assert the thread and the initialisation. */
package app.measurement;

public abstract class SessionComponent extends MeasurementComponent {
    public abstract void checkOnWorkerThread();

    public abstract void checkInitialized();
}
