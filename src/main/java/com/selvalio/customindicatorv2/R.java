package com.selvalio.customindicatorv2;

public final class R {
    private R() {}

    public static final class attr {
        public static final int isb_clear_default_padding = 0x7f0402c1;
        public static final int isb_indicator_color = 0x7f0402c2;
        public static final int isb_indicator_content_layout = 0x7f0402c3;
        public static final int isb_indicator_text_color = 0x7f0402c4;
        public static final int isb_indicator_text_size = 0x7f0402c5;
        public static final int isb_indicator_top_content_layout = 0x7f0402c6;
        public static final int isb_max = 0x7f0402c7;
        public static final int isb_min = 0x7f0402c8;
        public static final int isb_only_thumb_draggable = 0x7f0402c9;
        public static final int isb_progress = 0x7f0402ca;
        public static final int isb_progress_value_float = 0x7f0402cb;
        public static final int isb_r2l = 0x7f0402cc;
        public static final int isb_seek_smoothly = 0x7f0402cd;
        public static final int isb_show_indicator = 0x7f0402ce;
        public static final int isb_show_thumb_text = 0x7f0402cf;
        public static final int isb_show_tick_marks_type = 0x7f0402d0;
        public static final int isb_show_tick_texts = 0x7f0402d1;
        public static final int isb_thumb_adjust_auto = 0x7f0402d2;
        public static final int isb_thumb_color = 0x7f0402d3;
        public static final int isb_thumb_drawable = 0x7f0402d4;
        public static final int isb_thumb_size = 0x7f0402d5;
        public static final int isb_thumb_text_color = 0x7f0402d6;
        public static final int isb_tick_marks_color = 0x7f0402d7;
        public static final int isb_tick_marks_drawable = 0x7f0402d8;
        public static final int isb_tick_marks_ends_hide = 0x7f0402d9;
        public static final int isb_tick_marks_size = 0x7f0402da;
        public static final int isb_tick_marks_swept_hide = 0x7f0402db;
        public static final int isb_tick_texts_array = 0x7f0402dc;
        public static final int isb_tick_texts_color = 0x7f0402dd;
        public static final int isb_tick_texts_size = 0x7f0402de;
        public static final int isb_tick_texts_typeface = 0x7f0402df;
        public static final int isb_ticks_count = 0x7f0402e0;
        public static final int isb_track_background_color = 0x7f0402e1;
        public static final int isb_track_background_size = 0x7f0402e2;
        public static final int isb_track_progress_color = 0x7f0402e3;
        public static final int isb_track_progress_size = 0x7f0402e4;
        public static final int isb_track_rounded_corners = 0x7f0402e5;
        public static final int isb_user_seekable = 0x7f0402e6;

        private attr() {}
    }

    public static final class color {
        public static final int active_indicator = 0x7f060020;
        public static final int bg = 0x7f060031;
        public static final int black = 0x7f060033;
        public static final int black_light = 0x7f060034;
        public static final int black_transparent = 0x7f060035;
        public static final int black_transparent_image = 0x7f060036;
        public static final int blue = 0x7f060037;
        public static final int cardBackground = 0x7f060049;
        public static final int colorCardDay = 0x7f060059;
        public static final int colorPrimary = 0x7f06005c;
        public static final int colorTransparent = 0x7f060060;
        public static final int darkGray = 0x7f06008a;
        public static final int dark_shade = 0x7f06008b;
        public static final int duskYellow = 0x7f0600d0;
        public static final int ef_grey = 0x7f0600d1;
        public static final int gray = 0x7f0600dd;
        public static final int green = 0x7f0600de;
        public static final int green_shade = 0x7f0600e0;
        public static final int grey_200 = 0x7f0600e2;
        public static final int grey_300 = 0x7f0600e3;
        public static final int grey_600 = 0x7f0600e4;
        public static final int hightrate = 0x7f0600e7;
        public static final int hightratev2 = 0x7f0600e8;
        public static final int inactive_indicator = 0x7f0600ea;
        public static final int isb_selector_tick_marks_color = 0x7f0600ec;
        public static final int isb_selector_tick_texts_color = 0x7f0600ed;
        public static final int isbcn = 0x7f0600ee;
        public static final int lblack = 0x7f0600f2;
        public static final int lightGrey = 0x7f0600f3;
        public static final int light_gray = 0x7f0600f5;
        public static final int light_shade = 0x7f0600f8;
        public static final int ligthRed = 0x7f0600fc;
        public static final int lowrate = 0x7f060106;
        public static final int red = 0x7f060470;
        public static final int text_dark = 0x7f06048d;
        public static final int tip_circle_background = 0x7f060490;
        public static final int tip_text_color = 0x7f060491;
        public static final int tip_text_color2 = 0x7f060492;
        public static final int transparent = 0x7f060497;
        public static final int white = 0x7f0604b3;
        public static final int whitesh_bg = 0x7f0604b4;
        public static final int whitesh_lighter = 0x7f0604b5;
        public static final int yellow = 0x7f0604b6;

        private color() {}
    }

    public static final class drawable {
        public static final int isb_indicator_rounded_corners = 0x7f0802cd;
        public static final int isb_indicator_square_corners = 0x7f0802ce;

        private drawable() {}
    }

    public static final class id_2 {
        public static final int circular_bubble = 0x7f0a01af;
        public static final int custom = 0x7f0a022d;
        public static final int divider = 0x7f0a02a3;
        public static final int indicator_arrow = 0x7f0a03db;
        public static final int indicator_container = 0x7f0a03dc;
        public static final int isb_progress = 0x7f0a03f9;
        public static final int monospace = 0x7f0a04ad;
        public static final int none = 0x7f0a051a;
        public static final int normal = 0x7f0a051c;
        public static final int oval = 0x7f0a0542;
        public static final int rectangle = 0x7f0a05d3;
        public static final int rounded_rectangle = 0x7f0a063b;
        public static final int sans = 0x7f0a0647;
        public static final int serif = 0x7f0a068e;
        public static final int square = 0x7f0a06ca;

        private id_2() {}
    }

    public static final class layout {
        public static final int isb_indicator = 0x7f0d010f;

        private layout() {}
    }

    public static final class styleable {
        public static final int IndicatorSeekBar_isb_clear_default_padding = 0;
        public static final int IndicatorSeekBar_isb_indicator_color = 1;
        public static final int IndicatorSeekBar_isb_indicator_content_layout = 2;
        public static final int IndicatorSeekBar_isb_indicator_text_color = 3;
        public static final int IndicatorSeekBar_isb_indicator_text_size = 4;
        public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 5;
        public static final int IndicatorSeekBar_isb_max = 6;
        public static final int IndicatorSeekBar_isb_min = 7;
        public static final int IndicatorSeekBar_isb_only_thumb_draggable = 8;
        public static final int IndicatorSeekBar_isb_progress = 9;
        public static final int IndicatorSeekBar_isb_progress_value_float = 10;
        public static final int IndicatorSeekBar_isb_r2l = 11;
        public static final int IndicatorSeekBar_isb_seek_smoothly = 12;
        public static final int IndicatorSeekBar_isb_show_indicator = 13;
        public static final int IndicatorSeekBar_isb_show_thumb_text = 14;
        public static final int IndicatorSeekBar_isb_show_tick_marks_type = 15;
        public static final int IndicatorSeekBar_isb_show_tick_texts = 16;
        public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 17;
        public static final int IndicatorSeekBar_isb_thumb_color = 18;
        public static final int IndicatorSeekBar_isb_thumb_drawable = 19;
        public static final int IndicatorSeekBar_isb_thumb_size = 20;
        public static final int IndicatorSeekBar_isb_thumb_text_color = 21;
        public static final int IndicatorSeekBar_isb_tick_marks_color = 22;
        public static final int IndicatorSeekBar_isb_tick_marks_drawable = 23;
        public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 24;
        public static final int IndicatorSeekBar_isb_tick_marks_size = 25;
        public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 26;
        public static final int IndicatorSeekBar_isb_tick_texts_array = 27;
        public static final int IndicatorSeekBar_isb_tick_texts_color = 28;
        public static final int IndicatorSeekBar_isb_tick_texts_size = 29;
        public static final int IndicatorSeekBar_isb_tick_texts_typeface = 30;
        public static final int IndicatorSeekBar_isb_ticks_count = 31;
        public static final int IndicatorSeekBar_isb_track_background_color = 32;
        public static final int IndicatorSeekBar_isb_track_background_size = 33;
        public static final int IndicatorSeekBar_isb_track_progress_color = 34;
        public static final int IndicatorSeekBar_isb_track_progress_size = 35;
        public static final int IndicatorSeekBar_isb_track_rounded_corners = 36;
        public static final int IndicatorSeekBar_isb_user_seekable = 37;
        public static final int[] IndicatorSeekBar = {
                0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4,
                0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8,
                0x7f0402c9, 0x7f0402ca, 0x7f0402cb, 0x7f0402cc,
                0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0,
                0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4,
                0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8,
                0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc,
                0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0,
                0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4,
                0x7f0402e5, 0x7f0402e6
        };

        private styleable() {}
    }
}
