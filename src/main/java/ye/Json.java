package ye;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Configures how a property is serialized to JSON.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Json {

    /**
     * The property name in JSON.
     */
    String name() default "\0";

    /**
     * Set to true to skip this property when serializing and deserializing.
     */
    boolean ignore() default false;
}
