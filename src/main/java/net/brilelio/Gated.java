/*
 * Memberless annotation retained at runtime so that reflection can detect it.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Gated {
}
