package app.callback

import app.model.ApiResult

interface ResultCallback {
    /**
     * result may be null, so implementations must handle that case.
     */
    fun onResult(result: ApiResult?)
}
