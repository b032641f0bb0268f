/* Stands in for a merged holder R8 left in merged code: the TaskCompletionSource a continuation of app/session/MultiHandler completes. */
package app.session;

public class CompletionSourceHolder {
    public Object completionSource;
}
