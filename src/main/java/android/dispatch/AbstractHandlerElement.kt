package android.dispatch

import kotlinx.coroutines.android.HandlerDispatcher

/**
 * Base type of the Handler-based main dispatcher held by [MainDispatcherLoader.mainDispatcher].
 */
typealias AbstractHandlerElement = HandlerDispatcher
