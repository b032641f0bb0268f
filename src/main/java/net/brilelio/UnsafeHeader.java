/*
 * Runtime-retained annotation holding only the non-ASCII values flag, which is false by default.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeHeader {
    boolean allowUnsafeNonAsciiValues() default false;
}
