package com.selvalio.customindicatorv2;

/**
 * TickMarksType: 不显示，圆形，方形，分隔符形
 */
public interface TickMarkType {
    /** 不显示 */
     int NONE        = 0;
    /** 圆形 */
     int OVAL        = 1;
    /** 方形 */
     int SQUARE      = 2;
    /** 分隔符形 */
     int DIVIDER     = 3;
}
