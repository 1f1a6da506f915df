package com.selvalio.customindicatorv2;

/**
 * seek params
 */
public class SeekParams {

    /** progress */
    public int progress;

    /** progress float, when  'isb_progress_value_float' is true */
    public float progressFloat;

    /** tick text */
    public String tickText;

    /** thumb x position in IndicatorSeekBar  */
    public int thumbPosition;

    /** true if progress changed by touch event, otherwise changed programmatically */
    public boolean fromUser;

    /** integrated IndicatorSeekBar instance */
    public IndicatorSeekBar seekBar;

    /**
     * Only classes in this package can create it; fields other than seekBar keep Java defaults (0,
     * null, false) until set.
     */
    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
