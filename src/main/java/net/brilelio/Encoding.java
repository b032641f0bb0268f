/*
 * Runtime-retained annotation with a string value that is empty by default and an encoding string
 * that defaults to binary.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {
    String value() default "";
    String encoding() default "binary";
}
