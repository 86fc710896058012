/*
 * Advances a pager on its own: run() schedules a timer task that first fires after one second and
 * then every five seconds. Each tick posts a page advancer to the pager, so the page change runs
 * on the UI thread and not on the timer thread. The advancer shows page number counter modulo page
 * count and then increments the counter, which a Ref.IntRef shares across ticks.
 */
package app.elneria

import androidx.viewpager.widget.ViewPager
import app.databinding.ViewIds
import com.valbelix.vguardrishta.ui.components.vguard.elneria.ElneRiaActivity
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ElneRiaAutoScroller(val activity: ElneRiaActivity) : Runnable {
    /** Cancelled by the screen when it closes. */
    val timer = Timer()

    override fun run() {
        val counter = Ref.IntRef()
        counter.element = 0

        timer.schedule(ElneRiaScrollTask(counter), 1000, 5000)
    }

    inner class ElneRiaScrollTask(val counter: Ref.IntRef) : TimerTask() {
        override fun run() {
            val vpPager = activity.findCachedViewById(ViewIds.vpElneRia) as ViewPager?
            vpPager?.post(ElneRiaPageAdvancer())
        }

        inner class ElneRiaPageAdvancer : Runnable {
            override fun run() {
                // With zero pages the tick changes nothing and the counter stays put, which avoids
                // a modulo by zero.
                if (activity.pageCount > 0) {
                    (activity.findCachedViewById(ViewIds.vpElneRia) as ViewPager?)?.currentItem = counter.element % activity.pageCount

                    counter.element++
                }
            }
        }
    }
}
