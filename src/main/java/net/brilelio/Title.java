/*
 * Annotation kept at runtime with one optional string value, empty by default.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Title {
    String value() default "";
}
