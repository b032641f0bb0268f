/*
 * Runtime-retained annotation with a required string value and an encoded flag, false by default.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
    boolean encoded() default false;
    String value();
}
