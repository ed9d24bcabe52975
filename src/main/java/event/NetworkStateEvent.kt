/*
 * Event object carrying a single connected-or-not flag for the network.
 */
package event

class NetworkStateEvent(val isConnected: Boolean)
