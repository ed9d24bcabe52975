/*
 * Reads a text file from the app's assets into one string, returning an empty string when opening
 * or reading throws.
 */
package app.util

import com.mirenex.rockfitness.app.App
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 读取assets下的文件内容，转换为String字符串
 *
 */
object AssetTextReader {
    fun readAssetFile(fileName: String): String {
        return try {
            // Lines are joined with no separator, so line breaks vanish and "a\nb" reads as "ab";
            // useLines closes the reader.
            BufferedReader(InputStreamReader(App.context.resources.assets.open(fileName))).useLines { lines ->
                lines.joinToString("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
