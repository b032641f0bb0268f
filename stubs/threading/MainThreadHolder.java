/* Stand-in for a library's static holder of the main thread (internal), as MainThreadChecker reads it. */
package threading;

public final class MainThreadHolder {
    public static volatile Thread mainThread;
}
