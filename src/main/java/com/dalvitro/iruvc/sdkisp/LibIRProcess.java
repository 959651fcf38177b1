/*
 * Plain mutable holders with public fields and no logic. Callers allocate them and pass them in,
 * and one AutoGainSwitchInfo_t is kept across frames so that its counters carry from one call to
 * the next.
 */
package com.dalvitro.iruvc.sdkisp;

/**
 * Image-processing structures that IRCMD's automatic gain switching and overexposure protection
 * read and update.
 */
public class LibIRProcess {

    public static class ImageRes_t {
        public int width;
        public int height;
    }

    public static class GainSwitchParam_t {
        public float above_pixel_prop;
        public float below_pixel_prop;
        public int above_temp_data;
        public int below_temp_data;
    }

    public static class AutoGainSwitchInfo_t {
        public int switched_flag;
        public int cur_switched_cnt;
        public int waiting_frame_cnt;
        public int cur_detected_low_cnt;
        public int cur_detected_high_cnt;
        public int switch_frame_cnt;
    }
}
