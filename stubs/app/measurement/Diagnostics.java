/*
 * Stands in for play-services-measurement's diagnostics logger (unserved): its log channels and the
 * tag it wraps an app id in. The copies name the channels differently: AppRecord, EventListenerWrapper
 * and DispatchTask use logger and info; app/session/MultiHandler picks one by a level from 1 to 5 and,
 * for levels 2 and 5, by its two flags.
 */
package app.measurement;

public class Diagnostics {
    public LogChannel logger;
    public LogChannel info;
    public LogChannel level1;
    public LogChannel level2;
    public LogChannel level2Alternate;
    public LogChannel level2Secondary;
    public LogChannel level3;
    public LogChannel level4;
    public LogChannel level5;
    public LogChannel level5Alternate;
    public LogChannel level5Secondary;

    public static LogMessage tagFor(String appId) {
        return new LogMessage(appId);
    }
}
