package zu;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * A Kotlin function adapter under the short name the shrunk code implements: a gives the
 * wrapped function.
 */
public interface f_2 extends FunctionAdapter {

    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
