/*
 * Drives IRCMD's automatic gain switching and overexposure protection one synthetic frame per
 * call. The tests check the return codes, the counters left in AutoGainSwitchInfo_t, the gain and
 * shutter state read back from the camera, and the order and content of the callbacks. Frames are
 * fed one at a time because both features count consecutive frames.
 */
package com.dalvitro.iruvc.ircmd;

import static com.dalvitro.iruvc.ircmd.Cameras.camera;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_IR_256_384;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_384_288;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_640_512;
import static org.junit.Assert.assertEquals;

import com.dalvitro.iruvc.sdkisp.LibIRProcess.AutoGainSwitchInfo_t;
import com.dalvitro.iruvc.sdkisp.LibIRProcess.GainSwitchParam_t;
import com.dalvitro.iruvc.sdkisp.LibIRProcess.ImageRes_t;
import com.dalvitro.iruvc.utils.CommonParams.GainStatus;
import com.dalvitro.iruvc.utils.CommonParams.PropTPDParams;
import com.dalvitro.iruvc.utils.CommonParams.PropTPDParamsValue.GAINSELStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The per-frame state machines of IRCMD over frames built here: 16 x 8 pixels, two bytes each,
 * low byte first.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoControlTest {
    /**
     * Against gainParam's limits of 1000 and 100, BRIGHT lies above the upper limit, NORMAL
     * between the two and DARK below the lower one.
     */
    private static final int BRIGHT = 2000;
    private static final int NORMAL = 500;
    private static final int DARK = 50;

    private static ImageRes_t res() {
        ImageRes_t res = new ImageRes_t();
        res.width = 16;
        res.height = 8;
        return res;
    }

    /** A frame whose first `count` pixels hold `first` and the rest `rest`. */
    private static byte[] frame(int first, int count, int rest) {
        // 128 pixels at two bytes each give 256 bytes.
        byte[] frame = new byte[2 * 16 * 8];
        for (int i = 0; i < 16 * 8; i++) {
            int value = i < count ? first : rest;
            // The byte casts keep the low 8 bits: 2000 is 0x07D0, stored as 0xD0 then 0x07.
            frame[2 * i] = (byte) value;
            frame[2 * i + 1] = (byte) (value >> 8);
        }
        return frame;
    }

    private static byte[] frame(int value) {
        // A count of 0 makes every pixel take rest, which gives a uniform frame.
        return frame(value, 0, value);
    }

    private static GainSwitchParam_t gainParam(float prop) {
        GainSwitchParam_t param = new GainSwitchParam_t();
        // Fixes the pixel limits at 1000 and 100, and the same share applies to both sides.
        param.above_temp_data = 1000;
        param.below_temp_data = 100;
        param.above_pixel_prop = prop;
        param.below_pixel_prop = prop;
        return param;
    }

    private static int gain(IRCMD ircmd) {
        int[] gain = new int[1];
        // Reads the camera's current gain, 1 for high and 0 for low as the asserts use it.
        ircmd.getPropTPDParams(PropTPDParams.TPD_PROP_GAIN_SEL, gain);
        return gain[0];
    }

    @Test
    public void autoGainSwitchesAfterConsecutiveFramesAndSettles() {
        IRCMD ircmd = camera(USB_IR_256_384);
        ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_GAIN_SEL, GAINSELStatus.GAIN_SEL_HIGH);
        AutoGainSwitchInfo_t info = new AutoGainSwitchInfo_t();
        // With switch_frame_cnt at 2, a switch needs more than two consecutive bright frames: the
        // third bright frame in a row is the first to return 0.
        info.switch_frame_cnt = 2;
        info.waiting_frame_cnt = 1;
        GainSwitchParam_t param = gainParam(0.5f);
        List<String> calls = new ArrayList<>();
        IRCMD.AutoGainSwitchCallback callback = new IRCMD.AutoGainSwitchCallback() {
            @Override
            public void onAutoGainSwitchState(GAINSELStatus gainSel) {
                // Records the gain seen inside each callback, which shows that the state callback
                // runs before the gain changes and the result callback runs after.
                calls.add("state " + gainSel + " gain " + gain(ircmd));
            }

            @Override
            public void onAutoGainSwitchResult(GAINSELStatus gainSel, int result) {
                calls.add("result " + gainSel + " " + result + " gain " + gain(ircmd));
            }
        };
        int error = IrcmdResult.IRCMD_ERROR_PARAM.getValue();
        // -2 is what the call returns on the frames right after a switch, named settling here.
        int settling = IrcmdResult.IRCMD_UNSUPPORTED_CMD.getValue();
        // A normal frame breaks a run of bright ones.
        for (int value : new int[]{BRIGHT, BRIGHT, NORMAL, BRIGHT, BRIGHT}) {
            // The two bright frames before NORMAL and the two after it all return -1, because
            // NORMAL restarts the run.
            assertEquals(error, ircmd.autoGainSwitch(frame(value), res(), info, param, callback));
        }
        assertEquals(0, ircmd.autoGainSwitch(frame(BRIGHT), res(), info, param, callback));
        assertEquals(Arrays.asList("state GAIN_SEL_LOW gain 1", "result GAIN_SEL_LOW 0 gain 0"), calls);
        // Right after the switch to low gain, two dark frames return -2; the next two return -1,
        // and the third counted dark frame switches back to high.
        assertEquals(settling, ircmd.autoGainSwitch(frame(DARK), res(), info, param, callback));
        assertEquals(settling, ircmd.autoGainSwitch(frame(DARK), res(), info, param, callback));
        assertEquals(error, ircmd.autoGainSwitch(frame(DARK), res(), info, param, callback));
        assertEquals(error, ircmd.autoGainSwitch(frame(DARK), res(), info, param, callback));
        assertEquals(0, ircmd.autoGainSwitch(frame(DARK), res(), info, param, callback));
        assertEquals(1, gain(ircmd));
        assertEquals(4, calls.size());
        // Settling is armed even where the camera already has the gain asked for.
        assertEquals(settling, ircmd.autoGainSwitch(frame(DARK), res(), info, param, callback));
        // These two dark frames give -2 and then stop settling.
        assertEquals(settling, ircmd.autoGainSwitch(frame(DARK), res(), info, param, callback));
        // Already at high gain, three dark frames switch nothing: each returns -1, and a null
        // callback is accepted.
        for (int i = 0; i < 3; i++) {
            assertEquals(error, ircmd.autoGainSwitch(frame(DARK), res(), info, param, null));
        }
        assertEquals(1, info.switched_flag);
        assertEquals(1, gain(ircmd));
    }

    @Test
    public void autoGainDetection() {
        IRCMD ircmd = camera(USB_IR_256_384);
        AutoGainSwitchInfo_t info = new AutoGainSwitchInfo_t();
        // switch_frame_cnt of 5 stays above any count this test reaches. The first frame, 64 of
        // 128 pixels at 2000 and 64 at 50, gives a share of 0.5 on each side, both over 0.4.
        info.switch_frame_cnt = 5;
        // A frame past both limits counts as dark.
        ircmd.autoGainSwitch(frame(BRIGHT, 64, DARK), res(), info, gainParam(0.4f), null);
        assertEquals(1, info.cur_detected_high_cnt);
        assertEquals(0, info.cur_detected_low_cnt);
        // The share of pixels must be exceeded, not met.
        ircmd.autoGainSwitch(frame(BRIGHT, 64, NORMAL), res(), info, gainParam(0.5f), null);
        // 64 of 128 is exactly 0.5, so cur_detected_low_cnt stays 0.
        assertEquals(0, info.cur_detected_low_cnt);
        // 65 of 128 is about 0.508, over 0.5, which raises cur_detected_low_cnt to 1.
        ircmd.autoGainSwitch(frame(BRIGHT, 65, NORMAL), res(), info, gainParam(0.5f), null);
        assertEquals(1, info.cur_detected_low_cnt);
        // Parameter errors leave the counts alone.
        assertEquals(IrcmdResult.IRCMD_ERROR_PARAM.getValue(), ircmd.autoGainSwitch(null, res(), info, gainParam(0.5f), null));
        // A share of 1.5 is rejected; otherwise this all-bright frame would raise
        // cur_detected_low_cnt to 2.
        ircmd.autoGainSwitch(frame(BRIGHT), res(), info, gainParam(1.5f), null);
        assertEquals(1, info.cur_detected_low_cnt);
    }

    @Test
    public void overexposureClosesAndReopensTheShutter() {
        IRCMD ircmd = camera(USB_MINI_640_512);
        List<Boolean> states = new ArrayList<>();
        IRCMD.AvoidOverexposureCallback callback = states::add;
        byte[] status = new byte[1];
        byte[] control = new byte[1];
        // At high gain the first all-bright frame returns -1; the second closes the shutter,
        // returns 0 and reports true.
        assertEquals(-1, ircmd.avoidOverexposure(GainStatus.HIGH_GAIN, frame(BRIGHT), res(), 5000, 1000, 0.5f, 1, 1, callback));
        assertEquals(0, ircmd.avoidOverexposure(GainStatus.HIGH_GAIN, frame(BRIGHT), res(), 5000, 1000, 0.5f, 1, 1, callback));
        ircmd.getShutterStatus(status, control);
        assertEquals(0, status[0]);
        assertEquals(1, control[0]);
        // Two dark frames reopen the shutter: -1, then 1, after which status reads 1, control
        // reads 0 and the callback gets false.
        assertEquals(-1, ircmd.avoidOverexposure(GainStatus.HIGH_GAIN, frame(DARK), res(), 5000, 1000, 0.5f, 1, 1, callback));
        assertEquals(1, ircmd.avoidOverexposure(GainStatus.HIGH_GAIN, frame(DARK), res(), 5000, 1000, 0.5f, 1, 1, callback));
        ircmd.getShutterStatus(status, control);
        assertEquals(1, status[0]);
        assertEquals(0, control[0]);
        assertEquals(Arrays.asList(true, false), states);
    }

    @Test
    public void overexposureIsCountedPerCamera() {
        IRCMD bright = camera(USB_MINI_640_512);
        IRCMD normal = camera(USB_MINI_384_288);
        List<Boolean> states = new ArrayList<>();
        // Calls on the two cameras alternate, yet the bright camera still closes on its own second
        // frame while the normal one keeps returning -1, so each instance keeps its own count.
        for (int expected : new int[]{-1, 0}) {
            assertEquals(-1, normal.avoidOverexposure(GainStatus.HIGH_GAIN, frame(NORMAL), res(), 5000, 1000, 0.5f, 1, 1, null));
            assertEquals(expected, bright.avoidOverexposure(GainStatus.HIGH_GAIN, frame(BRIGHT), res(), 5000, 1000, 0.5f, 1, 1, states::add));
        }
        assertEquals(Arrays.asList(true), states);
    }

    @Test
    public void overexposureThresholdFollowsTheGain() {
        IRCMD ircmd = camera(USB_MINI_640_512);
        List<Boolean> states = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // With LOW_GAIN, three bright frames never trigger, although the same frame triggers
            // on HIGH_GAIN in the test above.
            assertEquals(-1, ircmd.avoidOverexposure(GainStatus.LOW_GAIN, frame(BRIGHT), res(), 5000, 1000, 0.5f, 1, 1, states::add));
        }
        // A share of 1.5 and a null frame each return -1 and fire no callback.
        assertEquals(-1, ircmd.avoidOverexposure(GainStatus.HIGH_GAIN, frame(BRIGHT), res(), 5000, 1000, 1.5f, 1, 1, states::add));
        assertEquals(-1, ircmd.avoidOverexposure(GainStatus.HIGH_GAIN, null, res(), 5000, 1000, 0.5f, 1, 1, states::add));
        assertEquals(0, states.size());
    }
}
