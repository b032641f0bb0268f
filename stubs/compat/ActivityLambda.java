/* Stand-in for the R8 lambda class MainActivity registers as the bottom navigation listener (a compiled lambda, not source): it carries the activity. */
package compat;

public class ActivityLambda implements navigation.ItemSelectedListener {
    public Object target;
}
