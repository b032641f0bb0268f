/* Stands in for play-services-measurement's diagnostics logger (unserved; also called H_2 in the merged code): its log channels and the tag it wraps an app id in. */
package app.measurement;

public class Diagnostics {
    public LogChannel logger;
    public LogChannel info;

    public static LogMessage tagFor(String appId) {
        return new LogMessage(appId);
    }
}
