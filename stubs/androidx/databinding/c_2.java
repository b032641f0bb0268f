/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served) under its
 * minified name; the app passes none (null).
 */
package androidx.databinding;

public interface c_2 {
}
