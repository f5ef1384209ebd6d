package ye;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Configures how instances of the annotated type are encoded to JSON.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonClass {

    /**
     * True to use generated code to serialize this type; false to use the runtime fallback.
     */
    boolean generateAdapter();
}
