/*
 * Runtime-retained annotation with a single encoding string that defaults to binary.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoder {
    String encoding() default "binary";
}
