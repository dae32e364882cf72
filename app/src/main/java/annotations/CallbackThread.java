package annotations;

import java.lang.annotation.Documented;

/**
 * Marks a callback that is invoked on the thread the SDK reports from.
 */
@Documented
public @interface CallbackThread {
}
