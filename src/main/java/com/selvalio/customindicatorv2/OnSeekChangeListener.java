package com.selvalio.customindicatorv2;

/**
 * Listens to an IndicatorSeekBar: every progress change (by touch or by code) and the start and
 * end of a drag.
 */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
