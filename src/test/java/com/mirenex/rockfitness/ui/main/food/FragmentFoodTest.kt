/*
 * Robolectric tests for the meals tab. Each test creates a user through Account, opens the tab,
 * and follows taps into the daily menu, plan detail and plan description screens, checking what
 * they show against FoodCache data. Today's menu is found by reading back the pick that the screen
 * stored under KEY_TODAY_FOOD as an index and a compact date. The meal that leads the summary
 * depends on the clock through the meal field, so the expected texts are indexed by it rather than
 * fixed.
 */
package com.mirenex.rockfitness.ui.main.food

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.FoodCache
import app.data.cache.UserSession
import app.util.DateUtils
import app.util.KeyValueStore
import com.github.mikephil.charting.charts.PieChart
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.model.food.DailyFoodModel
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.main.me.Account
import com.mirenex.rockfitness.ui.sku.PayActivity
import com.mirenex.rockfitness.widget.MyScrollView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class FragmentFoodTest {
    /** Breakfast until 10:00, lunch until 16:00, then dinner. */
    private val meal = LocalTime.now().let { if (it <= LocalTime.of(10, 0)) 0 else if (it <= LocalTime.of(16, 0)) 1 else 2 }

    @Before
    fun setUp() {
        Host.start()
        // The session is cleared after the host starts, so each test begins with no stored user
        // whatever an earlier test saved.
        UserSession.logOut()
    }

    @After
    fun tearDown() = Host.stop()

    /**
     * Converting to String lets assertEquals compare with string literals instead of a
     * CharSequence.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The user logs in, buys product 2 and then opens the meals tab. requireView is safe here
     * because openTab has already waited for the fragment to be resumed.
     */
    private fun openAsVip(phone: String): Pair<MainActivity, View> {
        Account.login(phone)
        Account.buy(2)
        return Account.openTab(R.id.navigation_meals, FragmentFood::class.java).let { it.first to it.second.requireView() }
    }

    /** Taps the diet plan tile at [i]. */
    private fun tapPlan(food: View, i: Int) {
        val plans = food.findViewById<RecyclerView>(R.id.recycler)
        // View holders exist only after layout, so findViewHolderForAdapterPosition stays null
        // until the row is bound.
        Host.waitUntil { plans.findViewHolderForAdapterPosition(i) != null }
        plans.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /** The stored pick as FoodCache keeps it: "index,yyyyMMdd". */
    private fun storedPick() = KeyValueStore.getString("KEY_TODAY_FOOD")!!.split(",")

    /** The current meal's first food by name, the menu's energy in total, its macros and pie slices. */
    private fun assertMenu(menu: DailyFoodModel, screen: View) {
        // Each food's heat is truncated before summing. For example, 120.7 and 80.6 give 120 + 80
        // = 200, not 201.
        val heat = menu.foods.flatten().sumOf { FoodCache.getFood(it)!!.heat.toInt() }
        assertEquals("食谱总热量：${heat}千卡", text(screen, R.id.tv_coralie))
        // percent is a fraction. For example, 0.523 × 100 formatted with one decimal place gives
        // "52.3%".
        assertEquals("碳水${"%.1f".format(menu.carbohydrate.percent.toFloat() * 100)}%，${menu.carbohydrate.number}g", text(screen, R.id.tv_1))
        // The progress bar takes the truncated whole percent, so 0.257 gives 25.
        assertEquals((menu.protein.percent.toFloat() * 100).toInt(), screen.findViewById<ProgressBar>(R.id.pb2).progress)
        val slices = screen.findViewById<PieChart>(R.id.peiChart).data.dataSet.entries.map { it.value }
        // The slices are compared by exact float equality in carbohydrate, protein, fat order, so
        // the chart must multiply by 100 the same way.
        assertEquals(listOf(menu.carbohydrate, menu.protein, menu.fat).map { it.percent.toFloat() * 100 }, slices)
        val meals = screen.findViewById<RecyclerView>(R.id.recycler)
        // There is one row per meal.
        assertEquals(3, meals.adapter!!.itemCount)
    }

    @Test
    fun aVipSeesTodaysMenuItsRecipeAndTheDietPlans() {
        val (main, food) = openAsVip("13900000001")
        assertEquals(View.GONE, food.findViewById<View>(R.id.rl_un_login).visibility)
        // Element 0 of the stored pick indexes FoodCache.dailyFoodList.
        val today = FoodCache.dailyFoodList[storedPick()[0].toInt()]
        assertEquals(listOf("早餐", "午餐", "晚餐")[meal], text(food, R.id.tv1))
        assertEquals(FoodCache.getFood(today.foods[meal][0])!!.name, text(food, R.id.tv1_1))
        // Subtracting keeps ascending order. For example, meal 1 leaves [0, 2], so tv2 shows the
        // breakfast character and tv3 the dinner one.
        val others = (0..2) - meal
        assertEquals(others.map { "早午晚"[it].toString() }, listOf(text(food, R.id.tv2), text(food, R.id.tv3)))
        assertEquals(others.map { FoodCache.getFood(today.foods[it][0])!!.name }, listOf(text(food, R.id.tv2_1), text(food, R.id.tv3_1)))

        food.findViewById<View>(R.id.layoutTitle).performClick()
        val daily = Host.next(main, FoodDailyActivity::class.java)
        assertMenu(today, daily.window.decorView)

        // There are two plan tiles. The first one opens a plan whose day ids match their
        // positions: day 0 shows daily food "0" and tapping day 1 switches to "1".
        assertEquals(2, food.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        tapPlan(food, 0)
        val plan = Host.next(main, FoodPlanDetailActivity::class.java)
        val days = plan.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("第1天", "第2天", "第3天"), (0..2).map { text(days.findViewHolderForAdapterPosition(it)!!.itemView, R.id.tv_date) })
        assertMenu(FoodCache.getDailyFood("0")!!, plan.window.decorView)
        days.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertMenu(FoodCache.getDailyFood("1")!!, plan.window.decorView)

        plan.findViewById<View>(R.id.tv_desc).performClick()
        val desc = Host.next(plan, FoodDescActivity::class.java)
        // Plan 0 fills all three sections, so part 3 stays visible.
        assertEquals(listOf("计划简介", "饮食建议", "注意事项"), listOf(R.id.tv_title1, R.id.tv_title2, R.id.tv_title3).map { text(desc.window.decorView, it) })
        assertEquals(View.VISIBLE, desc.findViewById<View>(R.id.ll_part3).visibility)
    }

    @Test
    fun withoutVipTheTabIsLockedAndItsButtonOpensThePaywall() {
        Account.login("13900000002")
        val (main, food) = Account.openTab(R.id.navigation_meals, FragmentFood::class.java)
        // Without a purchase the lock overlay covers the tab while viewLogin stays hidden for this
        // logged-in user.
        assertEquals(View.VISIBLE, food.requireView().findViewById<View>(R.id.rl_un_login).visibility)
        assertEquals(View.GONE, food.requireView().findViewById<View>(R.id.viewLogin).visibility)
        food.requireView().findViewById<View>(R.id.btn_food_pay).performClick()
        val pay = shadowOf(main).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        // The pay button opens the paywall with type 2.
        assertEquals(2, pay.getIntExtra("type", 0))
    }

    @Test
    fun todaysPickIsKeptForTheDayAndRefreshStoresANewOne() {
        // The stored pick is stamped with a past day, so opening the tab must replace it with
        // today's compact date.
        KeyValueStore.putString("KEY_TODAY_FOOD", "0,20000101")
        val (_, food) = openAsVip("13900000003")
        assertEquals(DateUtils.getCompactTimestamp(), storedPick()[1])
        // Refreshing shows a toast and stores a new pick. The test checks only that the screen
        // matches whatever index was stored.
        food.findViewById<View>(R.id.iv_refresh).performClick()
        assertEquals("重新生成每日食谱成功", ShadowToast.getTextOfLatestToast())
        val pick = FoodCache.dailyFoodList[storedPick()[0].toInt()]
        assertEquals(FoodCache.getFood(pick.foods[meal][0])!!.name, text(food, R.id.tv1_1))
        // A fresh MainActivity shows the same pick, which shows the stored pick is reused within
        // the day.
        val again = Account.openTab(R.id.navigation_meals, FragmentFood::class.java).second.requireView()
        assertEquals(FoodCache.getFood(pick.foods[meal][0])!!.name, text(again, R.id.tv1_1))
    }

    @Test
    fun aPlanWithoutAdviceMovesItsNotesUp() {
        val (main, food) = openAsVip("13900000004")
        // Plan 1 has no advice, so its notes take the second title slot and part 3 is hidden.
        tapPlan(food, 1)
        val plan = Host.next(main, FoodPlanDetailActivity::class.java)
        plan.findViewById<View>(R.id.tv_desc).performClick()
        val desc = Host.next(plan, FoodDescActivity::class.java)
        assertEquals("注意事项", desc.findViewById<TextView>(R.id.tv_title2).text)
        assertEquals(FoodCache.getPlanFood(1).attention.content, desc.findViewById<TextView>(R.id.tv_desc2).text)
        assertEquals(View.GONE, desc.findViewById<View>(R.id.ll_part3).visibility)
    }

    /** Scrolls the page down and back to the top; gives the title bar's alpha there. */
    private fun scrollBack(screen: android.app.Activity): Int {
        val page = screen.findViewById<MyScrollView>(R.id.root)
        page.scrollTo(0, 40)
        // This checks that the page actually moved, which requires the content to be taller than
        // the viewport.
        assertEquals(40, page.scrollY)
        page.scrollTo(0, 0)
        // The title bar's alpha is read back at scroll position 0.
        return screen.findViewById<View>(R.id.title_bar).background.alpha
    }

    /** A phone on its side at 291 dpi: the 220dp title image is 400 px tall, so the fade has no pixels to run over. */
    @Test
    @Config(qualifiers = "land-291dpi")
    fun recipePagesWithA400PxTitleImageScrollBackToTheTop() {
        val (main, food) = openAsVip("13900000005")
        food.findViewById<View>(R.id.layoutTitle).performClick()
        val daily = Host.next(main, FoodDailyActivity::class.java)
        // 220 × 291 / 160 ≈ 400, so the image is 400 px tall.
        assertEquals(400, daily.findViewById<View>(R.id.iv_title).height)
        assertEquals(0, scrollBack(daily))
        tapPlan(food, 0)
        val plan = Host.next(main, FoodPlanDetailActivity::class.java)
        assertEquals(0, scrollBack(plan))
        plan.findViewById<View>(R.id.tv_desc).performClick()
        assertEquals(0, scrollBack(Host.next(plan, FoodDescActivity::class.java)))
    }
}
