package com.selvalio.customindicatorv2;

/**
 * Fills the colour of each track section (one per step) of an IndicatorSeekBar; return true to
 * apply them.
 */
public interface ColorCollector {

    boolean collectSectionTrackColor(int[] colorIntArr);
}
