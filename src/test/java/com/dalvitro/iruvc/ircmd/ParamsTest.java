/*
 * Tests round trips and checks on property setters and getters: auto shutter, image, overexposure,
 * self-adaption and isothermal settings. Values are passed as typed wrappers, either a NumberType
 * holding a number or a switch or mode constant. A wrapper of the wrong kind for a property throws
 * RuntimeException, an out-of-range number throws IllegalArgumentException, and output arrays must
 * have length 1.
 */
package com.dalvitro.iruvc.ircmd;

import static com.dalvitro.iruvc.ircmd.Cameras.camera;
import static com.dalvitro.iruvc.ircmd.IRCMDType.SPI_IR_256_384;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_IR_256_384;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_384_288;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_384_288_V2;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_640_512;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_640_512_V2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dalvitro.iruvc.utils.CommonParams.GainMode;
import com.dalvitro.iruvc.utils.CommonParams.GainStatus;
import com.dalvitro.iruvc.utils.CommonParams.PreviewPathChannel;
import com.dalvitro.iruvc.utils.CommonParams.PropAutoShutterParameter;
import com.dalvitro.iruvc.utils.CommonParams.PropAutoShutterParameterValue;
import com.dalvitro.iruvc.utils.CommonParams.PropImageParams;
import com.dalvitro.iruvc.utils.CommonParams.PropImageParamsValue;
import com.dalvitro.iruvc.utils.CommonParams.PropOverexposureParams;
import com.dalvitro.iruvc.utils.CommonParams.PropOverexposureParamsValue;
import com.dalvitro.iruvc.utils.CommonParams.StatusSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParamsTest {
    private static final PreviewPathChannel IR = PreviewPathChannel.PREVIEW_PATH_INFRARED;

    @Test
    public void autoShutterParametersReadBack() {
        IRCMD ircmd = camera(USB_MINI_640_512_V2);
        int[] value = new int[1];
        // A numeric interval of 655 reads back unchanged on V2, and the switch set ON reads back
        // as 1 on the USB type.
        assertEquals(0, ircmd.setPropAutoShutterParameter(PropAutoShutterParameter.SHUTTER_PROP_MAX_INTERVAL,
                new PropAutoShutterParameterValue.NumberType(655)));
        assertEquals(0, ircmd.getPropAutoShutterParameter(PropAutoShutterParameter.SHUTTER_PROP_MAX_INTERVAL, value));
        assertEquals(655, value[0]);
        IRCMD usb = camera(USB_IR_256_384);
        assertEquals(0, usb.setPropAutoShutterParameter(PropAutoShutterParameter.SHUTTER_PROP_SWITCH,
                PropAutoShutterParameterValue.StatusSwith.ON));
        assertEquals(0, usb.getPropAutoShutterParameter(PropAutoShutterParameter.SHUTTER_PROP_SWITCH, value));
        assertEquals(1, value[0]);
    }

    @Test
    public void autoShutterParameterRanges() {
        IRCMD ircmd = camera(SPI_IR_256_384);
        // A minimum interval of 4 and a threshold of 65536 are rejected as out of range.
        assertThrows(IllegalArgumentException.class, () -> ircmd.setPropAutoShutterParameter(
                PropAutoShutterParameter.SHUTTER_PROP_MIN_INTERVAL, new PropAutoShutterParameterValue.NumberType(4)));
        assertThrows(IllegalArgumentException.class, () -> ircmd.setPropAutoShutterParameter(
                PropAutoShutterParameter.SHUTTER_PROP_TEMP_THRESHOLD_B, new PropAutoShutterParameterValue.NumberType(65536)));
        // The switch property refuses a NumberType even when its value is 1; it wants the switch
        // constant.
        assertThrows(RuntimeException.class, () -> ircmd.setPropAutoShutterParameter(
                PropAutoShutterParameter.SHUTTER_PROP_SWITCH, new PropAutoShutterParameterValue.NumberType(1)));
        // An empty output array is rejected before any read happens.
        assertThrows(IllegalArgumentException.class, () -> ircmd.getPropAutoShutterParameter(
                PropAutoShutterParameter.SHUTTER_PROP_SWITCH, new int[0]));
    }

    @Test
    public void imageParametersReadBack() {
        IRCMD ircmd = camera(USB_MINI_384_288);
        int[] value = new int[1];
        // Brightness 255 round-trips. A mirror-flip constant reads back as the number returned by
        // its getValue().
        assertEquals(0, ircmd.setPropImageParams(PropImageParams.IMAGE_PROP_LEVEL_BRIGHTNESS,
                new PropImageParamsValue.NumberType(255)));
        assertEquals(0, ircmd.getPropImageParams(PropImageParams.IMAGE_PROP_LEVEL_BRIGHTNESS, value));
        assertEquals(255, value[0]);
        assertEquals(0, ircmd.setPropImageParams(PropImageParams.IMAGE_PROP_SEL_MIRROR_FLIP,
                PropImageParamsValue.MirrorFlipType.ONLY_FLIP));
        assertEquals(0, ircmd.getPropImageParams(PropImageParams.IMAGE_PROP_SEL_MIRROR_FLIP, value));
        assertEquals(PropImageParamsValue.MirrorFlipType.ONLY_FLIP.getValue(), value[0]);
    }

    @Test
    public void imageParameterKindsAndRanges() {
        IRCMD ircmd = camera(USB_IR_256_384);
        // BOS rejects 256. DDE strength rejects 51 but accepts 50, so 50 is the largest accepted
        // value.
        assertThrows(IllegalArgumentException.class, () -> ircmd.setPropImageParams(
                PropImageParams.IMAGE_PROP_LEVEL_BOS, new PropImageParamsValue.NumberType(256)));
        assertThrows(IllegalArgumentException.class, () -> ircmd.setPropImageParams(
                PropImageParams.IMAGE_PROP_LEVEL_DDE_STR, new PropImageParamsValue.NumberType(51)));
        assertEquals(0, ircmd.setPropImageParams(PropImageParams.IMAGE_PROP_LEVEL_DDE_STR, new PropImageParamsValue.NumberType(50)));
        // A constant of the wrong kind for a property throws: an SNR constant for TNR, and a
        // switch constant for AGC mode.
        assertThrows(RuntimeException.class, () -> ircmd.setPropImageParams(
                PropImageParams.IMAGE_PROP_LEVEL_TNR, PropImageParamsValue.SNRType.SNR_1));
        assertThrows(RuntimeException.class, () -> ircmd.setPropImageParams(
                PropImageParams.IMAGE_PROP_MODE_AGC, PropImageParamsValue.StatusSwith.ON));
        // A null output array throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ircmd.getPropImageParams(PropImageParams.IMAGE_PROP_LEVEL_SNR, null));
    }

    @Test
    public void perTypeParameterRefusals() {
        IRCMD spi = camera(SPI_IR_256_384);
        // Support differs by type: SPI accepts brightness but refuses both the AGC on/off set and
        // the AGC mode read.
        assertEquals(0, spi.setPropImageParams(PropImageParams.IMAGE_PROP_LEVEL_BRIGHTNESS, new PropImageParamsValue.NumberType(9)));
        assertThrows(RuntimeException.class, () -> spi.setPropImageParams(
                PropImageParams.IMAGE_PROP_ONOFF_AGC, PropImageParamsValue.StatusSwith.ON));
        assertThrows(RuntimeException.class, () -> spi.getPropImageParams(PropImageParams.IMAGE_PROP_MODE_AGC, new int[1]));
        IRCMD v2 = camera(USB_MINI_640_512_V2);
        // V2 accepts a DDE level but refuses TNR and maximum gain outright.
        assertEquals(0, v2.setPropImageParams(PropImageParams.IMAGE_PROP_LEVEL_DDE, PropImageParamsValue.DDEType.DDE_2));
        assertThrows(RuntimeException.class, () -> v2.setPropImageParams(
                PropImageParams.IMAGE_PROP_LEVEL_TNR, PropImageParamsValue.TNRType.TNR_1));
        assertThrows(RuntimeException.class, () -> v2.setPropImageParams(
                PropImageParams.IMAGE_PROP_LEVEL_MAX_GAIN, new PropImageParamsValue.NumberType(10)));
    }

    @Test
    public void overexposureParametersReadBack() {
        IRCMD ircmd = camera(USB_IR_256_384);
        // Overexposure values come back through a long array; 65535 round-trips.
        long[] value = new long[1];
        assertEquals(0, ircmd.setOverexposureParams(PropOverexposureParams.OVEXP_PROP_PIX_THRESHOLD,
                new PropOverexposureParamsValue.NumberType(65535)));
        assertEquals(0, ircmd.getOverexposureParams(PropOverexposureParams.OVEXP_PROP_PIX_THRESHOLD, value));
        assertEquals(65535, value[0]);
        assertEquals(0, camera(USB_MINI_384_288).setOverexposureParams(PropOverexposureParams.OVEXP_PROP_SWITCH,
                PropOverexposureParamsValue.StatusSwith.ON));
        // A negative delay count is out of range, and the switch property refuses a NumberType.
        assertThrows(IllegalArgumentException.class, () -> ircmd.setOverexposureParams(
                PropOverexposureParams.OVEXP_PROP_CNT_DELAY_CLOSE, new PropOverexposureParamsValue.NumberType(-1)));
        assertThrows(RuntimeException.class, () -> ircmd.setOverexposureParams(
                PropOverexposureParams.OVEXP_PROP_SWITCH, new PropOverexposureParamsValue.NumberType(1)));
    }

    @Test
    public void selfAdaptionReadsBack() {
        IRCMD mini = camera(USB_MINI_640_512);
        byte[] enable = new byte[1];
        // The byte flag follows the last set: 1 after ON and 0 after OFF.
        assertEquals(0, mini.setPropSelfAdaptionEn(StatusSwitch.ON));
        assertEquals(0, mini.getPropSelfAdaptionEn(enable));
        assertEquals(1, enable[0]);
        mini.setPropSelfAdaptionEn(StatusSwitch.OFF);
        mini.getPropSelfAdaptionEn(enable);
        assertEquals(0, enable[0]);
        // V2 reads the flag its camera holds; nothing sets it from here, so it reads 0.
        int[] v2 = {7};
        assertEquals(0, camera(USB_MINI_384_288_V2).getPropSelfAdaptionEn(v2));
        assertEquals(0, v2[0]);
        // The byte output must have length 1; a two-byte array throws.
        assertThrows(IllegalArgumentException.class, () -> mini.getPropSelfAdaptionEn(new byte[2]));
    }

    @Test
    public void isothermalSwitchAndParametersReadBack() {
        IRCMD mini = camera(USB_MINI_384_288);
        byte[] state = new byte[1];
        // The switch is set per channel on the mini and SPI types and reads back as 1 after ON.
        assertEquals(0, mini.setPropIsothermalSwitch(IR, StatusSwitch.ON));
        assertEquals(0, mini.getPropIsothermalSwitch(IR, state));
        assertEquals(1, state[0]);
        assertEquals(0, camera(SPI_IR_256_384).setPropIsothermalSwitch(IR, StatusSwitch.OFF));
        // The V2 form takes no channel and writes into an int array. The 7 pre-filled here is
        // overwritten with 0.
        int[] v2 = {7};
        assertEquals(0, camera(USB_MINI_640_512_V2).getPropIsothermalSwitch(v2));
        assertEquals(0, v2[0]);
        int[] interval = new int[1];
        int[] threshold = new int[1];
        // The isothermal interval and threshold round-trip unchanged as 1500 and 40000.
        assertEquals(0, mini.setPropIsothermalParam(1500, 40000));
        assertEquals(0, mini.getPropIsothermalParam(interval, threshold));
        assertEquals(1500, interval[0]);
        assertEquals(40000, threshold[0]);
    }

    @Test
    public void isothermalTemperatures() {
        IRCMD mini = camera(USB_MINI_640_512);
        byte[] table = new byte[16];
        // The pair (20, 20) is accepted and (19, 20) is rejected.
        assertEquals(0, mini.setIsothermalTempWithoutFix(20, 20));
        assertThrows(IllegalArgumentException.class, () -> mini.setIsothermalTempWithoutFix(19, 20));
        // With the same arguments, LOW_GAIN is accepted and HIGH_GAIN is rejected.
        assertEquals(0, mini.setIsothermalTempFixed(GainStatus.LOW_GAIN, table, table, 0.95, 500, 25, 1, 0.5, 40, 30, GainMode.ORIGIN));
        assertThrows(IllegalArgumentException.class, () -> mini.setIsothermalTempFixed(
                GainStatus.HIGH_GAIN, table, table, 0.95, 500, 25, 1, 0.5, 40, 30, GainMode.ORIGIN));
        // Putting 25 in the fifth argument together with 29 in the ninth is rejected.
        assertThrows(IllegalArgumentException.class, () -> mini.setIsothermalTempFixed(
                GainStatus.LOW_GAIN, table, table, 0.95, 25, 25, 1, 0.5, 29, 30, GainMode.ORIGIN));
        // Putting 1.1 in place of 0.95, together with 25 in the fifth argument, is also rejected.
        assertThrows(IllegalArgumentException.class, () -> mini.setIsothermalTempFixed(
                GainStatus.LOW_GAIN, table, table, 1.1, 25, 25, 1, 0.5, 40, 30, GainMode.ORIGIN));
    }
}
