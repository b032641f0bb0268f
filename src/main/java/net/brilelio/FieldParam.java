/*
 * Runtime-retained annotation with only an encoded flag, false when omitted.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldParam {
    boolean encoded() default false;
}
