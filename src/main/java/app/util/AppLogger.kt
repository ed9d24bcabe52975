/*
 * Writes tagged logcat warnings, each suffixed with the method name and (File:line) of the code
 * that called the logger. Each logging method funnels into the three-argument logChunked, which
 * asks getCallerInfo for the caller's stack frame and splits messages longer than 4000 characters
 * into several Log.w calls. The entry points that take a nullable message drop null silently. The
 * caller is found by a fixed index into the current thread's stack, so adding or removing a call
 * layer between a public method and getCallerInfo shifts which frame is reported.
 */
package app.util

import android.util.Log

object AppLogger {

    /**
     * This is the longest piece handed to a single Log.w call, and longer messages are cut into
     * pieces of this many characters.
     */
    private const val LOG_CHUNK_SIZE = 4000
    private const val TAG_DEFAULT = "APPLOG"
    private const val TAG_OB = "APPLOG_OB"
    private const val TAG_NET = "APPLOG_NET"
    private const val TAG_SERVER = "APPLOG_server"
    private const val TAG_ERROR = "APPLOG_ERROR"
    private const val TAG_EVENT = "APPLOG_EVENT"
    /**
     * These are the Thread.stackTrace indices read by getCallerInfo. The TAG_EVENT index is one
     * frame further out than the others. Both depend on the exact number of logger calls between
     * the original caller and getCallerInfo.
     */
    private const val CALLER_DEPTH_EVENT = 7     //事件日志调用者的堆栈深度
    private const val CALLER_DEPTH_OTHER = 6     //其他日志调用者的堆栈深度

    /**
     * 在logcat中打印OB日志
     * @param msg 日志信息
     */
    fun logObject(msg: String?) {
        msg?.let {
            logChunked(TAG_OB, msg)
        }
    }

    /**
     * 在logcat中打印默认日志
     * @param msg 日志信息
     */
    fun logDefault(msg: String?, logLevel: Int = 0) {
        msg?.let {
            logChunked(TAG_DEFAULT, msg, logLevel)
        }
    }

    /**
     * log, logMessage and the one-argument logChunked are aliases of logDefault at level 0, all
     * written under TAG_DEFAULT.
     */
    fun log(msg: String?) = logDefault(msg)

    fun logMessage(msg: String?) = logDefault(msg)

    /**
     * This overloads the core logChunked; a call with a single String argument resolves here, not
     * to the tagged three-argument method.
     */
    fun logChunked(msg: String) = logDefault(msg)

    /**
     * 在logcat中打印网络日志
     * @param message 日志信息
     */
    fun logNetwork(message: String) {
        logChunked(TAG_NET, message)
    }

    /**
     * 在logcat中打印服务器日志
     * @param msg 日志信息
     */
    fun logServer(msg: String?, logLevel: Int = 0) {
        msg?.let {
            logChunked(TAG_SERVER, msg, logLevel)
        }
    }

    /**
     * 在logcat中打印错误日志
     * @param msg 日志信息
     */
    fun logError(msg: String?) {
        msg?.let {
            logChunked(TAG_ERROR, msg)
        }
    }

    /**
     * 在logcat中打印事件埋点日志
     * @param msg 事件名称
     * @param map 事件参数
     */
    fun logEventMap(msg: String, map: MutableMap<String, Any>) {
        // Builds text such as login(k1:v1, k2:v2, ), where every entry is followed by ", ",
        // including the last one.
        val sb = StringBuilder()
        sb.append(msg)
        sb.append("(")
        for (key in map.keys) {
            sb.append(key)
            sb.append(":")
            sb.append(map[key])
            sb.append(", ")
        }
        sb.append(")")
        logChunked(TAG_EVENT, sb.toString())
    }

    /**
     * 日志核心打印方法
     * @param tag 日志标签
     * @param msg 日志信息
     */
    fun logChunked(tag: String, msg: String, logLevel: Int = 0) {
        // Caller info is fetched once before any splitting, so every piece of a long message
        // carries the same method name and (File:line) suffix; the class name at index 0 is not
        // printed.
        val logStack = getCallerInfo(tag, logLevel)
        val msgLength = msg.length

        // For a 9000-character message, maxLoopTimes is 9000/4000+1 = 3, printing [0,4000) and
        // [4000,8000), then [8000,9000) in the else branch, which ends the loop. A length of
        // exactly 8000 also gives 3 passes, but the second pass reaches the else branch and
        // breaks, so no empty piece is printed.
        if (msgLength > LOG_CHUNK_SIZE) {
            // 查询log日志消息长度为4000的次数（maxTimes）
            val maxLoopTimes: Int = msgLength / LOG_CHUNK_SIZE + 1
            // 设置起始和结束位置
            var startIndex = 0
            var endIndex = LOG_CHUNK_SIZE
            // 如果长度超过4000拆分打印，否则直接打印
            for (loop in 0 until maxLoopTimes){
                if (msgLength > endIndex){
                    val logContent = msg.substring(startIndex, endIndex)
                    Log.w(tag, "$logContent --------->> ${logStack[1]}${logStack[2]}")
                    startIndex = endIndex
                    endIndex += LOG_CHUNK_SIZE
                } else {
                    val logContent = msg.substring(startIndex, msgLength)
                    Log.w(tag, "$logContent --------->> ${logStack[1]}${logStack[2]}")
                    break
                }
            }
        } else {
            // Messages of at most 4000 characters print whole, with a shorter "--->>" separator
            // instead of the "--------->>" used for split pieces.
            Log.w(tag, "$msg --->> ${logStack[1]}${logStack[2]}")
        }
    }

    /**
     * 获取打印日志的调用堆栈
     * @param tag 日志标签
     * @return Array<String>，包含调用类名、方法名、行号等
     */
    fun getCallerInfo(tag: String, logLevel: Int): Array<String> {
        // 调用者在堆栈中的位置，事件日志深一层
        val stackDepth: Int = if (tag == TAG_EVENT) CALLER_DEPTH_EVENT else CALLER_DEPTH_OTHER
        //存储相关信息
        val markerResult = arrayOf("", "", "")

        //获取当前线程的调用堆栈
        val stackTrace = Thread.currentThread().stackTrace

        //获取类名，截取去掉包名后的类名
        markerResult[0] = stackTrace[stackDepth].className.substring(
            startIndex = stackTrace[stackDepth].className.lastIndexOf(".") + 1
        )
        //获取方法名
        markerResult[1] = stackTrace[stackDepth].methodName

        //获取文件名和行号
        markerResult[2] = "(" + stackTrace[stackDepth].fileName + ":" + stackTrace[stackDepth].lineNumber + ")"

        //返回结果数据
        return markerResult
    }

}
