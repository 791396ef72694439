// Stand-in for ACF, relocated under com.torlatix.commons.acf: the CommandCompletion annotation.
package com.torlatix.commons.acf.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandCompletion {
    /**
     * Nothing here reads it; ACF uses it for tab completion.
     */
    String value();
}
