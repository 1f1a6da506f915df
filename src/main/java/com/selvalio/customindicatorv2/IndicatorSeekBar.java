package com.selvalio.customindicatorv2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * A stepped seek bar (steps 0 to 95 by default, a quarter hour each on the time screens) with an
 * indicator that stays above the thumb: its text and colours are set by code. The track can be
 * painted per step with customSectionTrackColor.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private static final int DEFAULT_MAX = 95;

    private OnSeekChangeListener seekChangeListener;
    private String indicatorText = "";
    private int indicatorTextColor = Color.WHITE;
    private int indicatorColor = Color.DKGRAY;
    private int[] sectionColors;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorHeight;
    private final RectF bubble = new RectF();

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(DEFAULT_MAX);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorHeight = textPaint.getTextSize() * 2;
        setPadding(getPaddingLeft(), getPaddingTop() + (int) indicatorHeight, getPaddingRight(), getPaddingBottom());
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                invalidate();
                if (seekChangeListener != null) {
                    seekChangeListener.onSeeking(seekParams(progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) seekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) seekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    private SeekParams seekParams(int progress, boolean fromUser) {
        SeekParams params = new SeekParams(this);
        params.progress = progress;
        params.progressFloat = progress;
        params.fromUser = fromUser;
        params.thumbPosition = (int) thumbX();
        params.tickText = indicatorText;
        return params;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        seekChangeListener = listener;
    }

    /** Moves the thumb to the nearest step. */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    /** The indicator's text, and its colour as a colour resource. */
    public void setIndicatorTextFormat(String text, int textColorRes) {
        indicatorText = text == null ? "" : text;
        indicatorTextColor = ContextCompat.getColor(getContext(), textColorRes);
        invalidate();
    }

    /** The indicator's background colour. */
    public void setmIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    /**
     * Hands one colour per step section (max of them, initially the track colour) to the
     * collector; when it returns true the track is drawn in those colours.
     */
    public void customSectionTrackColor(ColorCollector collector) {
        int[] colors = new int[Math.max(getMax(), 1)];
        java.util.Arrays.fill(colors, Color.LTGRAY);
        if (collector.collectSectionTrackColor(colors)) {
            sectionColors = colors;
            setProgressDrawable(new ColorDrawable(Color.TRANSPARENT));
            invalidate();
        }
    }

    private float thumbX() {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (getMax() == 0 ? 0 : available * (float) getProgress() / getMax());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float trackY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (sectionColors != null) {
            float left = getPaddingLeft();
            float step = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) sectionColors.length;
            for (int i = 0; i < sectionColors.length; i++) {
                sectionPaint.setColor(sectionColors[i]);
                canvas.drawRect(left + i * step, trackY - 3, left + (i + 1) * step, trackY + 3, sectionPaint);
            }
        }
        super.onDraw(canvas);
        if (!indicatorText.isEmpty()) {
            float x = thumbX();
            float halfWidth = textPaint.measureText(indicatorText) / 2 + textPaint.getTextSize() / 2;
            bubble.set(x - halfWidth, 0, x + halfWidth, indicatorHeight * 0.9f);
            bubblePaint.setColor(indicatorColor);
            canvas.drawRoundRect(bubble, 8, 8, bubblePaint);
            textPaint.setColor(indicatorTextColor);
            canvas.drawText(indicatorText, x, bubble.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
