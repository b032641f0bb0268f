/* Stands in for the unidentified library callback interface AppUtils (a merged class of dead library code) declares; it adds no members. */
package callbacks;

public interface Callback {
}
