/*
 * Draws rings that grow and fade. start() posts a runnable that records a start time and then
 * reposts itself. For each recorded time, onDraw draws a ring whose radius grows and whose alpha
 * falls with the elapsed fraction of duration. onDraw re-invalidates every 16 ms while any ring is
 * live. Detaching from the window stops the schedule.
 */
package com.zaltabex.module_nemt.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/** Circles that grow from the middle and fade out, a new one every third of the duration. */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }
    private var duration = 2000L
    private var interpolator: Interpolator = LinearInterpolator()
    private val startTimes = ArrayList<Long>()
    private var running = false

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    private val newWave = object : Runnable {
        override fun run() {
            if (!running) return
            startTimes.add(System.currentTimeMillis())
            invalidate()
            postDelayed(this, duration / 3)
        }
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setStyle(style: Paint.Style) {
        paint.style = style
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    fun start() {
        // This guard stops a second start() from posting a second chain of newWave runs, which
        // would double the ring rate.
        if (running) return
        running = true
        post(newWave)
    }

    override fun onDraw(canvas: Canvas) {
        val now = System.currentTimeMillis()
        // Expired rings are pruned first, so each fraction stays within 0..1 under a linear
        // interpolator. For example, with duration 2000, a ring 500 ms old has fraction 0.25, a
        // radius of a quarter of half the smaller side, and 75% of the color's alpha.
        startTimes.removeAll { now - it > duration }
        val alpha = Color.alpha(color)
        for (start in startTimes) {
            val fraction = interpolator.getInterpolation((now - start).toFloat() / duration)
            paint.alpha = ((1 - fraction) * alpha).toInt()
            canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f * fraction, paint)
        }
        // This restores the color's own alpha. The color getter reads paint.color, so without this
        // line the next frame would start from a faded alpha and fade further.
        paint.alpha = alpha
        if (startTimes.isNotEmpty()) postInvalidateDelayed(16)
    }

    override fun onDetachedFromWindow() {
        running = false
        removeCallbacks(newWave)
        super.onDetachedFromWindow()
    }
}
