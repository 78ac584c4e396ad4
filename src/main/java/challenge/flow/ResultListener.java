/*
 * A callback that receives a ChallengeResponse, plus a serializable factory that builds one from
 * an endpoint string and an ErrorCallback.
 */
package challenge.flow;

import java.io.Serializable;

import sdk.info.ErrorCallback;
import threeds.sdk.core.internal.model.ChallengeResponse;

public interface ResultListener {
    void onResult(ChallengeResponse data);

    interface ChallengeFactory extends Serializable {
        ResultListener create(String directoryServerEndpoint, ErrorCallback errorCallback);
    }
}
