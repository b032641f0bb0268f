/*
 * Annotation kept at runtime whose single member is an encoded flag, false by default.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FormParam {
    boolean encoded() default false;
}
