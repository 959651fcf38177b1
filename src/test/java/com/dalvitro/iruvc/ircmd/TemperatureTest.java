/*
 * Robolectric-run JUnit tests that drive the temperature-measurement calls of IRCMD objects built
 * by Cameras.camera for several sensor types, checking results against Cameras.scene(x, y) as the
 * expected value at each pixel. They cover return codes, the layout of result arrays, argument and
 * length checks, set-then-get round trips and range checks that depend on an earlier gain setting.
 * They also cover the NUC-table and correction-model path. Each test builds its own camera, but
 * within a test the same instance keeps state across calls, so call order inside a test matters.
 */
package com.dalvitro.iruvc.ircmd;

import static com.dalvitro.iruvc.ircmd.Cameras.camera;
import static com.dalvitro.iruvc.ircmd.Cameras.scene;
import static com.dalvitro.iruvc.ircmd.IRCMDType.SPI_IR_256_384;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_IR_256_384;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_384_288;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_384_288_V2;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_640_512;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_640_512_V2;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.dalvitro.iruvc.utils.CommonParams.GainMode;
import com.dalvitro.iruvc.utils.CommonParams.GainStatus;
import com.dalvitro.iruvc.utils.CommonParams.PropTPDParams;
import com.dalvitro.iruvc.utils.CommonParams.PropTPDParamsValue;
import com.dalvitro.iruvc.utils.CommonParams.PropTPDParamsValue.GAINSELStatus;
import com.dalvitro.iruvc.utils.CommonParams.TPDKtBtRecal2PointType;
import com.dalvitro.iruvc.utils.CommonParams.TPDKtBtRecalPointType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemperatureTest {

    @Test
    public void spotTemperaturesAreShiftedAndCoordinatesKept() {
        IRCMD ircmd = camera(USB_IR_256_384);
        int[] point = new int[1];
        assertEquals(0, ircmd.getPointTemperatureInfo(30, 40, point));
        assertEquals(scene(30, 40), point[0]);
        int[] line = new int[7];
        assertEquals(0, ircmd.getLineTemperatureInfo(1, 1, 11, 1, line));
        // The segment runs from (1,1) to (11,1), so element 0 is the scene value at its midpoint
        // ((1+11)/2, 1) = (6,1). Elements 1 and 2 are the values at the two endpoints, and
        // elements 3 to 6 echo the input coordinates.
        assertArrayEquals(new int[]{scene(6, 1), scene(1, 1), scene(11, 1), 1, 1, 11, 1}, line);
        int[] rect = new int[7];
        assertEquals(0, camera(USB_MINI_640_512).getRectTemperatureInfo(2, 3, 4, 5, rect));
        // Same seven-slot layout for a rectangle: (2,3)-(4,5) gives the centre (3,4) first, then
        // the two corners, then the coordinates.
        assertArrayEquals(new int[]{scene(3, 4), scene(2, 3), scene(4, 5), 2, 3, 4, 5}, rect);
        // An out-of-range column is reported as a -1 return code, not as an exception, unlike the
        // array-length checks below.
        assertEquals(-1, camera(SPI_IR_256_384).getPointTemperatureInfo(257, 1, point));
    }

    @Test
    public void frameTemperaturesOfEachSensor() {
        int[] value = new int[1];
        assertEquals(0, camera(SPI_IR_256_384).getCurrentFrameMinTemperature(value));
        assertEquals(scene(1, 1), value[0]);
        assertEquals(0, camera(USB_MINI_384_288).getCurrentFrameMaxTemperature(value));
        // The expected maximum for this type is the scene value at (640,512), taken as the test
        // states it.
        assertEquals(scene(640, 512), value[0]);
        int[] maxMin = new int[6];
        assertEquals(0, camera(USB_IR_256_384).getCurrentFrameMaxAndMinTemperature(maxMin));
        // Layout is the value at the first pixel (256,192), then the value at (1,1), then those
        // two coordinate pairs in the same order.
        assertArrayEquals(new int[]{scene(256, 192), scene(1, 1), 256, 192, 1, 1}, maxMin);
    }

    @Test
    public void v2FrameMinimumAndMaximumReachTheCamera() {
        int[] value = new int[1];
        assertEquals(0, camera(USB_MINI_640_512_V2).getCurrentFrameMinTemperature(value));
        assertEquals(scene(1, 1), value[0]);
        assertEquals(0, camera(USB_MINI_384_288_V2).getCurrentFrameMaxTemperature(value));
        assertEquals(scene(640, 512), value[0]);
    }

    @Test
    public void arrayLengthsAreChecked() {
        IRCMD ircmd = camera(USB_IR_256_384);
        assertThrows(IllegalArgumentException.class, () -> ircmd.getPointTemperatureInfo(1, 1, new int[2]));
        assertThrows(IllegalArgumentException.class, () -> ircmd.getLineTemperatureInfo(1, 1, 2, 2, new int[6]));
        assertThrows(IllegalArgumentException.class, () -> ircmd.getRectTemperatureInfo(1, 1, 2, 2, null));
        assertThrows(IllegalArgumentException.class, () -> ircmd.getCurrentFrameMinTemperature(new int[0]));
        assertThrows(IllegalArgumentException.class, () -> ircmd.getCurrentFrameMaxTemperature(new int[2]));
        assertThrows(IllegalArgumentException.class, () -> ircmd.getCurrentFrameMaxAndMinTemperature(new int[7]));
        assertThrows(IllegalArgumentException.class, () -> ircmd.getTPDEMS(new char[2]));
        assertThrows(IllegalArgumentException.class, () -> ircmd.getPropTPDParams(PropTPDParams.TPD_PROP_EMS, new int[2]));
    }

    @Test
    public void rectangleThresholdIsSent() {
        assertEquals(0, camera(USB_IR_256_384).setRectTemperatureThreshold(new char[]{400}));
    }

    @Test
    public void targetDistanceAndEmissivityReadBack() {
        IRCMD ircmd = camera(USB_IR_256_384);
        char[] value = new char[1];
        assertEquals(0, ircmd.setTPDDistance(new char[]{25}));
        assertEquals(0, ircmd.getTPDDistance(value));
        assertEquals(25, value[0]);
        // (byte) 250 is -6 as a signed Java byte; reading back 250 shows the emissivity byte is
        // handled as unsigned.
        assertEquals(0, ircmd.setTPDEMS(new byte[]{(byte) 250}));
        assertEquals(0, ircmd.getTPDEMS(value));
        assertEquals(250, value[0]);
        // Preset to a nonzero value so the later assertion of 0 proves the getter wrote the slot.
        value[0] = 9;
        assertEquals(0, ircmd.getTeclessTempArea(value));
        assertEquals(0, value[0]);
    }

    @Test
    public void ktBtRecalibrationIsSent() {
        assertEquals(0, camera(USB_IR_256_384).setTPDKtBtRecalPoint(TPDKtBtRecalPointType.RECAL_KT_FIRST_TEMP, 100));
        assertEquals(0, camera(SPI_IR_256_384).setTPDKtBtRecal1Point(30));
        assertEquals(0, camera(USB_MINI_640_512_V2).setTPDKtBtRecal2Point(TPDKtBtRecal2PointType.RECAL_SECOND_POINT, 300));
    }

    @Test
    public void measurementParametersReadBack() {
        // Emissivity and distance both go through the generic property setter as NumberType values
        // and come back unchanged through the generic getter.
        IRCMD ircmd = camera(USB_MINI_640_512_V2);
        int[] value = new int[1];
        assertEquals(0, ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_EMS, new PropTPDParamsValue.NumberType(120)));
        assertEquals(0, ircmd.getPropTPDParams(PropTPDParams.TPD_PROP_EMS, value));
        assertEquals(120, value[0]);
        assertEquals(0, ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_DISTANCE, new PropTPDParamsValue.NumberType(77)));
        assertEquals(0, ircmd.getPropTPDParams(PropTPDParams.TPD_PROP_DISTANCE, value));
        assertEquals(77, value[0]);
    }

    @Test
    public void measurementParameterRanges() {
        IRCMD ircmd = camera(USB_MINI_640_512);
        assertThrows(IllegalArgumentException.class,
                () -> ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_EMS, new PropTPDParamsValue.NumberType(0)));
        assertThrows(IllegalArgumentException.class,
                () -> ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_TAU, new PropTPDParamsValue.NumberType(129)));
        assertThrows(RuntimeException.class,
                () -> ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_GAIN_SEL, new PropTPDParamsValue.NumberType(1)));
        assertThrows(RuntimeException.class,
                () -> ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_TU, GAINSELStatus.GAIN_SEL_HIGH));
    }

    @Test
    public void tuAndTaRangeFollowsTheGainReadFirst() {
        IRCMD ircmd = camera(SPI_IR_256_384);
        int[] value = new int[1];
        assertEquals(0, ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_GAIN_SEL, GAINSELStatus.GAIN_SEL_HIGH));
        // Under high gain, TU 600 is rejected while TA 500 is accepted.
        assertThrows(IllegalArgumentException.class,
                () -> ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_TU, new PropTPDParamsValue.NumberType(600)));
        assertEquals(0, ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_TA, new PropTPDParamsValue.NumberType(500)));
        assertEquals(0, ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_GAIN_SEL, GAINSELStatus.GAIN_SEL_LOW));
        // After switching to low gain the same TU 600 is accepted and reads back.
        assertEquals(0, ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_TU, new PropTPDParamsValue.NumberType(600)));
        assertEquals(0, ircmd.getPropTPDParams(PropTPDParams.TPD_PROP_TU, value));
        assertEquals(600, value[0]);
        // Under low gain, TA values on both sides (901 and 229) fall outside the allowed range.
        assertThrows(IllegalArgumentException.class,
                () -> ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_TA, new PropTPDParamsValue.NumberType(901)));
        assertThrows(IllegalArgumentException.class,
                () -> ircmd.setPropTPDParams(PropTPDParams.TPD_PROP_TA, new PropTPDParamsValue.NumberType(229)));
    }

    @Test
    public void temperatureCorrectionWithTheCameraTables() {
        IRCMD ircmd = camera(USB_IR_256_384);
        short[] high = new short[8192];
        short[] low = new short[8192];
        // Fills both 8192-entry tables; the checks only pin the last high entry and the first low
        // entry to 8191.
        assertEquals(0, ircmd.readNucTableFromFlash(GainMode.ORIGIN, GainStatus.HIGH_GAIN, high, low, true));
        assertEquals(8191, high[8191]);
        assertEquals(8191, low[0]);
        // A zero handle asks for a new correction model; passing the returned nonzero handle back
        // yields a different value.
        long model = ircmd.updateOrgEnvParam(GainStatus.LOW_GAIN, 0);
        assertNotEquals(0, model);
        assertNotEquals(model, ircmd.updateOrgEnvParam(GainStatus.LOW_GAIN, model));
        float raw = scene(128, 96);
        byte[] table = new byte[16];
        // With emissivity 1 and equal fourth and fifth arguments, the result is just raw / 64 -
        // 273.15, so raw is read as 1/64 kelvin with no correction applied.
        assertEquals(raw / 64 - 273.15, ircmd.temperatureCorrection(raw, table, table, 1, 25, 25, 1, 0.5f, model, GainStatus.HIGH_GAIN), 0.01);
        double t = raw / 64.0, u = 20 + 273.15;
        // With emissivity 0.8, the sixth argument (20 °C, u = 293.15 K) is treated as reflected
        // radiation: 0.2 = 1 - 0.8 of u^4 is subtracted from t^4, the rest is divided by 0.8, and
        // the fourth root is converted back to Celsius.
        double corrected = Math.pow((Math.pow(t, 4) - 0.2 * Math.pow(u, 4)) / 0.8, 0.25) - 273.15;
        assertEquals(corrected, camera(SPI_IR_256_384).temperatureCorrection(raw, table, table, 0.8f, 300, 20, 1, 0.5f, model, GainStatus.LOW_GAIN), 0.01);
        // Frees the model handle created above once both corrections have used it.
        ircmd.releaseTemperatureCorrection(model, true);
    }

    @Test
    public void temperatureCorrectionRanges() {
        IRCMD ircmd = camera(USB_IR_256_384);
        byte[] table = new byte[16];
        assertThrows(IllegalArgumentException.class, () -> ircmd.temperatureCorrection(1, table, table, 1.5f, 25, 25, 1, 0.5f, 1, GainStatus.LOW_GAIN));
        assertThrows(IllegalArgumentException.class, () -> ircmd.temperatureCorrection(1, table, table, 1, 158, 25, 1, 0.5f, 1, GainStatus.HIGH_GAIN));
        assertThrows(IllegalArgumentException.class, () -> ircmd.temperatureCorrection(1, table, table, 1, 25, 601, 1, 0.5f, 1, GainStatus.LOW_GAIN));
        assertThrows(IllegalArgumentException.class, () -> ircmd.temperatureCorrection(1, table, table, 1, 25, 25, 51, 0.5f, 1, GainStatus.LOW_GAIN));
        assertThrows(IllegalArgumentException.class, () -> ircmd.temperatureCorrection(1, table, table, 1, 25, 25, 1, 2, 1, GainStatus.LOW_GAIN));
        // A high-gain table of 8191 entries instead of 8192 makes the NUC read throw.
        assertThrows(RuntimeException.class, () -> ircmd.readNucTableFromFlash(GainMode.ORIGIN, GainStatus.LOW_GAIN, new short[8191], new short[8192], false));
    }
}
