/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served); the app
 * passes none (null).
 */
package androidx.databinding;

public interface DataBindingComponent {
}
