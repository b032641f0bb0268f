/*
 * Runtime-retained annotation carrying a single string value that defaults to empty.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Suffix {
    String value() default "";
}
