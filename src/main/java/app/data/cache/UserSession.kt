/*
 * Keeps the signed-in user's state: a UserInfo cached in memory and stored as JSON in
 * KeyValueStore, the session id, a numeric user type, and a map of named feature switches. The
 * user is read from the store when the object is first used, and the switches are loaded right
 * after that. Membership checks compare timestamps on the user, given in seconds, against the
 * current time in milliseconds.
 */
package app.data.cache

import app.util.AppLogger
import app.util.CourseTagRenderer
import app.util.KeyValueStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirenex.rockfitness.model.user.UserInfo

object UserSession {

    private class UserInfoType : TypeToken<UserInfo>()

    /**
     * Insertion-ordered map that loadSwitches refills; callers read and change it directly.
     */
    val switches: MutableMap<String, Boolean> = LinkedHashMap()

    private var userInfo: UserInfo? = loadUserInfo()

    init {
        loadSwitches()
    }

    fun getSid(): String = KeyValueStore.getString("keySid") ?: ""

    /**
     * Clears the map first, so a reload replaces the switches instead of merging them. With no
     * stored text, all four known switches default to true.
     */
    fun loadSwitches() {
        switches.clear()
        val raw = KeyValueStore.getStringOrDefault("KEY_DESKTOP", "")
        AppLogger.logDefault("switch str = $raw")
        if (!raw.isNullOrEmpty()) {
            switches.putAll(CourseTagRenderer.decodeSkuFlags(raw))
        } else {
            switches["auditSwitch"] = true
            switches["complianceSwitch"] = true
            switches["paymentLoginSwitch"] = true
            switches["freeCourseSwitch"] = true
        }
        AppLogger.logDefault(
            "auditSwitch = ${switches["auditSwitch"]}, complianceSwitch = ${switches["complianceSwitch"]}, " +
                "paymentLoginSwitch = ${switches["paymentLoginSwitch"]}, freeCourseSwitch = ${switches["freeCourseSwitch"]}, "
        )
    }

    fun getUserType(): Int = KeyValueStore.getInt("keyUserType")

    fun isUserTypeOne(): Boolean = getUserType() == 1

    fun saveUserType(type: Int) {
        KeyValueStore.putInt("keyUserType", type)
    }

    fun saveSid(sid: String) {
        KeyValueStore.putString("keySid", sid)
    }

    fun getUserInfo(): UserInfo? = userInfo

    /**
     * Clears the in-memory user, the stored user and the session id, and sets the user type to 0;
     * the switch map is left as it is.
     */
    fun logOut() {
        AppLogger.logDefault("logOut")
        userInfo = null
        KeyValueStore.removeKey("keyUserInfo")
        KeyValueStore.removeKey("keySid")
        saveUserType(0)
    }

    fun isLoggedOut(): Boolean = userInfo == null

    /**
     * Changes only the in-memory user; the store is updated only by saveUserInfo. With no user it
     * does nothing.
     */
    fun setCardTimes(cardTimes: Long) {
        val current = userInfo
        if (current != null) {
            userInfo!!.cardTimes = cardTimes
        }
    }

    /**
     * cardTimes is in seconds and is scaled by 1000 before the comparison. A value of 0 always
     * counts as expired, and with no user the result is false.
     */
    fun isCardExpired(): Boolean {
        val current = userInfo
        return current != null && (current.cardTimes == 0L || current.cardTimes * 1000 < System.currentTimeMillis())
    }

    fun saveUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        val json = Gson().toJson(userInfo)
        KeyValueStore.putString("keyUserInfo", json)
    }

    /**
     * Any Gson parsing exception is swallowed, so bad stored JSON yields null, the same result as
     * having no stored user.
     */
    fun loadUserInfo(): UserInfo? {
        val json = KeyValueStore.getString("keyUserInfo")
        return if (!json.isNullOrEmpty()) {
            var user: UserInfo? = null
            val type = UserInfoType().type
            try {
                user = Gson().fromJson(json, type)
            } catch (_: Exception) {
            }
            user
        } else {
            null
        }
    }

    /**
     * Returns false with no user; otherwise vipEndTime, in seconds, must be later than now.
     */
    fun isVip(): Boolean {
        val info = userInfo ?: return false
        return info.vipEndTime!! * 1000 > System.currentTimeMillis()
    }

    fun getUid(): String = userInfo?.uid.toString()

    /**
     * True when any card still has a positive count and an unexpired time, or when cardTimes has
     * not yet passed; a cardTimes equal to now still counts. Example: a cardTimes of 0 scales to
     * 0, which is below now, so it alone gives false.
     */
    fun hasVipCard(): Boolean {
        val info = userInfo
        if (info != null) {
            for (card in info.cardList) {
                if (card.cnt > 0 && card.expireTime * 1000 > System.currentTimeMillis()) {
                    AppLogger.logDefault("hasVipCard")
                    return true
                }
            }
            if (info.cardTimes * 1000 >= System.currentTimeMillis()) {
                AppLogger.logDefault("hasVipCard")
                return true
            }
        }
        AppLogger.logDefault("NO VipCard")
        return false
    }
}
