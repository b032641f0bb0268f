/* Stand-in for Crashlytics' settings provider (firebase-crashlytics is not served), passed through by
   image/gif/ConditionalTask. */
package config;

public class SessionConfig {
}
