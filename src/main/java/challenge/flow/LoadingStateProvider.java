/*
 * A LoadingStateSource whose loading flow always reports true. Its reset does nothing.
 */
package challenge.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadingStateProvider implements LoadingStateSource {

    /**
     * flowOf emits TRUE once and then completes, so every collector gets exactly that one value.
     */
    public final Flow<Boolean> loading = FlowKt.flowOf(Boolean.TRUE);

    @Override
    public Flow<Boolean> getLoading() {
        return loading;
    }

    @Override
    public void reset() {

    }
}
