/*
 * Runtime-retained annotation with a required string value and a flag for non-ASCII values, off by
 * default.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderValue {
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
