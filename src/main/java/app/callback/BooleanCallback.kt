/*
 * Callback contract reporting an optional ApiResult together with a boolean value.
 */
package app.callback

import errors.ErrorModel as ApiResult

interface BooleanCallback {
    fun onResult(result: ApiResult?, data: Boolean)
}
