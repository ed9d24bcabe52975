/*
 * Subclassing TypeToken captures HashMap<String, String> as a runtime type, which
 * KeyValueStore.loadObConfig passes to Gson to parse its stored JSON.
 */
package app.util

import com.google.gson.reflect.TypeToken

class ObConfigTypeToken : TypeToken<HashMap<String, String>>()
