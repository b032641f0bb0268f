package app.lifecycle;

/** Fragment-component entry point that Hilt generates for view injection (no members). */
public interface LifecycleCallbacks {
}
