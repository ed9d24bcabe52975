package android.dispatch

import coroutines.MainCoroutineDispatcher
import coroutines.MainDispatcherFactory

/**
 * Base type of the Handler-based main dispatcher held by [MainDispatcherLoader.mainDispatcher].
 */
abstract class AbstractHandlerElement : MainCoroutineDispatcher(), MainDispatcherFactory
