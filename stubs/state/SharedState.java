/* Stands in for the library state type of AppUtils.sharedInstance (dead library code in a merged class); nothing reads it. */
package state;

public class SharedState {
}
