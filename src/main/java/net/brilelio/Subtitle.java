/*
 * Annotation kept at runtime whose sole string member defaults to empty.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subtitle {
    String value() default "";
}
