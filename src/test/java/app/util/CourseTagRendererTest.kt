/*
 * Runs at xhdpi, where density is 2, so the expected 16 px for margin_8dp matches one scaling by
 * that factor rather than two.
 */
package app.util

import com.mirenex.rockfitness.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CourseTagRendererTest {
    @Test
    @Config(qualifiers = "xhdpi")
    fun dimenToPxScalesByTheDensityOnce() {
        assertEquals(16, CourseTagRenderer.instance.dimenToPx(R.dimen.margin_8dp))
    }
}
