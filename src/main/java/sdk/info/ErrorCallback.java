/*
 * Serializable callback that receives a Throwable reported by its caller.
 */
package sdk.info;

import java.io.Serializable;

public interface ErrorCallback extends Serializable {

    void onError(Throwable error);
}
