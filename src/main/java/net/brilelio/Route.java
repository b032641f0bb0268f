/*
 * Runtime-retained annotation naming a required method string, with an optional path and a body
 * flag that is false by default.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String method();
    boolean hasBody() default false;
    String path() default "";
}
