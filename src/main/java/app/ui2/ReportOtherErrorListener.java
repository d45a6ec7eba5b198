/*
 * Another error callback that drops request failures without any handling or logging.
 */
package app.ui2;

import app.network.ApiResponse;
import app.network.VolleyError;

public final class ReportOtherErrorListener implements ApiResponse.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
