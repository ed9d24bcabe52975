/*
 * Callback contract reporting completion with an optional ApiResult and no payload.
 */
package app.callback

import errors.ErrorModel as ApiResult

interface ResultCallback {
    fun onResult(result: ApiResult?)
}
