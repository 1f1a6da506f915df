/*
 * Records every stroke into one Path from touch events and draws it on screen and, on request,
 * into a new bitmap. hasStrokes and the static SignatureAC.addSignature are set together while
 * drawing and cleared together by clearSig, so the static flag follows the pad.
 */
package com.lanvaria.conference463383.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lanvaria.conference463383.profile.SignatureAC

/**
 * A pad the user signs on with a finger. Drawing marks SignatureAC.addSignature; getImage returns
 * the strokes on a transparent bitmap, or null while nothing has been drawn.
 */
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val path = Path()
    private var hasStrokes = false
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 6f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Other actions, such as CANCEL, return false and skip invalidate.
        when (event.action) {
            // DOWN only moves the pen, starting a new stroke inside the same path, so earlier
            // strokes stay.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            // A tap without movement still reaches UP and counts as a stroke.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                hasStrokes = true
                SignatureAC.addSignature = true
            }
            else -> return false
        }
        invalidate()
        return true
    }

    fun clearSig() {
        path.reset()
        hasStrokes = false
        SignatureAC.addSignature = false
        invalidate()
    }

    fun getImage(): Bitmap? {
        // The bitmap takes the view's current size, so a call before layout, with width 0, returns
        // null.
        if (!hasStrokes || width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawPath(path, paint)
        return bitmap
    }
}
