/*
 * Declares no methods; any class can implement it as a type tag.
 */
package app.country.ui;

public interface CountryMarker {
}
