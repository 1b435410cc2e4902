/* Stand-in for the corelib network library (com.michael.corelib, not served): the annotation naming a JSON key of a response field. */
package com.michael.corelib.internet.core.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonProperty {
    String value();
}
