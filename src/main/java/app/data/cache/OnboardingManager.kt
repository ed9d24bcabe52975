/*
 * Drives the onboarding questionnaire. It loads an ordered list of question models from a bundled
 * JSON asset, tracks the current position in that list, and turns each step into an Intent for a
 * start, question, end or final screen. Callers begin with restartOnboarding or startOnboarding,
 * which pick the asset and the flow type, then call advance after each answer. Answers live in one
 * string map loaded from KeyValueStore and written back whole on every save, and the body
 * measurement getters read from that same map. Registered screens are kept so that finishAll can
 * close them together.
 */
package app.data.cache

import android.content.Context
import android.content.Intent
import app.util.AppLogger
import app.util.AssetTextReader
import app.util.KeyValueStore
import com.google.gson.Gson
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.OBResultModel
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.ob.OBActivity
import com.mirenex.rockfitness.ui.ob.OBEndActivity
import com.mirenex.rockfitness.ui.ob.OBStartActivity
import com.mirenex.rockfitness.ui.ob.PlanGenerationActivity

object OnboardingManager {

    /**
     * Shared by saveSetting, getCurrentValue and the measurement getters; getCurrentValue looks up
     * answers by the current model's key field.
     */
    private val settings: HashMap<String, String> = KeyValueStore.loadObConfig()
    private val activities = ArrayList<OBActivity>()

    private var currentModel: OBModel? = null
    private var nextModel: OBModel? = null
    private var resultModel: OBResultModel? = null

    /**
     * Zero-based position in the loaded list; once advance pushes it up to totalCount, the flow is
     * over.
     */
    private var questionIndex: Int = 0
    private var totalCount: Int = 0

    // 1 = question list flow (ends in plan generation), 2 = body data flow (ends in main screen)
    private var flowType: Int = 1

    init {
        resultModel = loadQuestionList()
        val list = resultModel?.list
        if (!list.isNullOrEmpty()) {
            totalCount = list.size
        }
    }

    fun getQuestionIndex(): Int = questionIndex

    fun getCurrentModel(): OBModel? = currentModel

    /**
     * Returns an empty string when no model is current or no answer has been saved under its key.
     */
    fun getCurrentValue(): String = settings[currentModel?.key] ?: ""

    fun getFlowType(): Int = flowType

    /**
     * Lets a screen put the position back to a known index and model; any pending next model is
     * dropped.
     */
    fun setProgress(index: Int, model: OBModel?) {
        questionIndex = index
        currentModel = model
        nextModel = null
    }

    fun getSetting(key: String): String? = settings[key]

    /**
     * An empty value deletes the key instead of storing it, so getSetting then returns null for
     * it. Every call rewrites the whole map to the store.
     */
    fun saveSetting(key: String, value: String) {
        AppLogger.logObject("save key = $key, value = $value")
        AppLogger.logObject("============================================")
        if (value.isEmpty()) {
            if (settings.containsKey(key)) {
                settings.remove(key)
            }
        } else {
            settings[key] = value
        }
        KeyValueStore.saveObConfig(settings)
    }

    /**
     * Returns null when the asset text is empty; Gson parsing errors are not caught here.
     */
    fun loadQuestionList(): OBResultModel? {
        val json = AssetTextReader.readAssetFile("ObQuestionList.json")
        return if (json.isNotEmpty()) {
            Gson().fromJson(json, OBResultModel::class.java)
        } else {
            null
        }
    }

    fun loadBodyData(): OBResultModel? {
        val json = AssetTextReader.readAssetFile("ObBodyData.json")
        return if (json.isNotEmpty()) {
            Gson().fromJson(json, OBResultModel::class.java)
        } else {
            null
        }
    }

    fun restartOnboarding(context: Context): Intent? {
        flowType = 1
        resultModel = loadQuestionList()
        val list = resultModel?.list
        if (!list.isNullOrEmpty()) {
            totalCount = list.size
        }
        return createNextActivity(context)
    }

    fun startOnboarding(context: Context): Intent? {
        flowType = 2
        resultModel = loadBodyData()
        val list = resultModel?.list
        if (!list.isNullOrEmpty()) {
            totalCount = list.size
        }
        return createNextActivity(context)
    }

    /**
     * Resets to the first item and needs resultModel with a non-null list whenever totalCount is
     * positive. A first item whose part_question_total and part_question_index are both 0 marks a
     * part boundary and opens the start screen; any other item opens the question screen. With no
     * items it clears currentModel and returns null.
     */
    fun createNextActivity(context: Context): Intent? {
        questionIndex = 0
        return if (totalCount > 0) {
            currentModel = resultModel!!.list!![0]
            val startModel = currentModel
            if (startModel!!.part_question_total == 0 && startModel.part_question_index == 0) {
                Intent(context, OBStartActivity::class.java)
            } else {
                Intent(context, OBActivity::class.java)
            }
        } else {
            currentModel = null
            null
        }
    }

    /**
     * Moves one step forward, returns the screen for that step, then makes the new item current.
     * Example: with 5 items and questionIndex 4, the increment gives 5, which is not below
     * totalCount, so flow type 1 goes to plan generation and any other value goes to the main
     * screen, and currentModel becomes null.
     */
    fun advance(context: Context): Intent? {
        questionIndex++
        val nextIntent = if (totalCount <= 0 || questionIndex >= totalCount) {
            nextModel = null
            if (flowType == 1) {
                AppLogger.logDefault("上传数据，跳转方案生成页面")
                Intent(context, PlanGenerationActivity::class.java)
            } else {
                Intent(context, MainActivity::class.java)
            }
        } else {
            nextModel = resultModel!!.list!![questionIndex]
            // A boundary item opens the start screen when it begins a later part than the current
            // item; otherwise it opens the end screen that closes a part.
            if (nextModel!!.part_question_total == 0 && nextModel!!.part_question_index == 0) {
                if (nextModel!!.part_index > currentModel!!.part_index) {
                    Intent(context, OBStartActivity::class.java)
                } else {
                    Intent(context, OBEndActivity::class.java)
                }
            } else {
                Intent(context, OBActivity::class.java)
            }
        }
        currentModel = nextModel
        nextModel = null
        return nextIntent
    }

    /**
     * The stored string is parsed on each read; an absent key gives 0.
     */
    val height: Float get() = if (settings.containsKey("height")) settings["height"].toString().toFloat() else 0f

    val weightCurrent: Float get() = if (settings.containsKey("weightCurrent")) settings["weightCurrent"].toString().toFloat() else 0f

    val weightTarget: Float get() = if (settings.containsKey("weightTarget")) settings["weightTarget"].toString().toFloat() else 0f

    /**
     * True only when gender is stored as 1; an absent gender gives false.
     */
    fun isMale(): Boolean = settings.containsKey("gender") && settings["gender"].toString().toInt() == 1

    /**
     * Screens added here stay referenced until finishAll clears the list.
     */
    fun registerActivity(activity: OBActivity) {
        activities.add(activity)
    }

    fun finishAll() {
        // Finishes every registered screen and forgets them.
        activities.forEach { it.finish() }
        activities.clear()
    }

    /**
     * Stored under its own key, outside the answer map that saveSetting rewrites.
     */
    fun markFinished() {
        KeyValueStore.putBoolean("isFinishOB", true)
    }

    fun isFinished(): Boolean = KeyValueStore.getBoolean("isFinishOB")
}
