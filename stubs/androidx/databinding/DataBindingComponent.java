/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the plain
 * name of c_2.
 */
package androidx.databinding;

public interface DataBindingComponent extends c_2 {
}
