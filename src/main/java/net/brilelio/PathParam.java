/*
 * Runtime-retained annotation requiring a string value, with an encoded flag that defaults to
 * false.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PathParam {
    String value();

    boolean encoded() default false;
}
