/*
 * Runtime-retained annotation taking a required array of strings plus a non-ASCII values flag, off
 * by default.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderValues {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
