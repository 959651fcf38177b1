/*
 * Tests IRCMD's camera control calls across camera types: dead-pixel lists, saving and restoring
 * configuration, cover correction, zoom, pseudo color, shutter, preview modes, raw capture and
 * temperature overlays. Every camera comes from Cameras.camera, which goes through IRCMDBuilder as
 * a caller would. Several tests write state through one IRCMD instance and then read it back
 * through that same instance, so the order of calls within a test matters. Refused requests come
 * back as -1, while some bad arguments and unsupported calls throw instead of returning a code.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dalvitro.iruvc.utils.CommonParams.BasicImageOutputFormats_e;
import com.dalvitro.iruvc.utils.CommonParams.BasicInterfaceFormatTypes_e;
import com.dalvitro.iruvc.utils.CommonParams.BasicPreviewYuvTypes_e;
import com.dalvitro.iruvc.utils.CommonParams.DataFlowMode;
import com.dalvitro.iruvc.utils.CommonParams.DefaultConfigParams;
import com.dalvitro.iruvc.utils.CommonParams.DefaultConfigType;
import com.dalvitro.iruvc.utils.CommonParams.PreviewPathChannel;
import com.dalvitro.iruvc.utils.CommonParams.PropImageParams;
import com.dalvitro.iruvc.utils.CommonParams.PropImageParamsValue;
import com.dalvitro.iruvc.utils.CommonParams.PseudoColorType;
import com.dalvitro.iruvc.utils.CommonParams.PseudoColorTypeMini640;
import com.dalvitro.iruvc.utils.CommonParams.RMCoverAutoCalcType;
import com.dalvitro.iruvc.utils.CommonParams.RMCoverStsSwitchStatus;
import com.dalvitro.iruvc.utils.CommonParams.ShutterManualSwitchType;
import com.dalvitro.iruvc.utils.CommonParams.ShutterStatus;
import com.dalvitro.iruvc.utils.CommonParams.SpiConfigType;
import com.dalvitro.iruvc.utils.CommonParams.StartPreviewMode;
import com.dalvitro.iruvc.utils.CommonParams.StartPreviewSource;
import com.dalvitro.iruvc.utils.CommonParams.UpdateOOCOrBType;
import com.dalvitro.iruvc.utils.CommonParams.Y16ModePreviewSrcType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraControlTest {
    /**
     * Infrared preview path, the channel that most of the calls below target.
     */
    private static final PreviewPathChannel IR = PreviewPathChannel.PREVIEW_PATH_INFRARED;

    @Test
    public void deadPixelsAreAddedRemovedAndCleared() {
        IRCMD usb = camera(USB_IR_256_384);
        // Adding and then removing the same point both succeed. The repeated removal on the next
        // line gets -1, so a removal needs the point to be in the list.
        assertEquals(0, usb.addDeadPixelPoint(10, 12));
        assertEquals(0, usb.removeDeadPixelPoint(10, 12));
        assertEquals(-1, usb.removeDeadPixelPoint(10, 12));
        // Column 257 lies past the 256 in the type name, so the SPI camera refuses the add with
        // -1.
        assertEquals(-1, camera(SPI_IR_256_384).addDeadPixelPoint(257, 12));
        IRCMD v2 = camera(USB_MINI_640_512_V2);
        // (600, 500) lies inside the 640 by 512 frame named by the V2 type, so the add succeeds.
        assertEquals(0, v2.addDeadPixelPoint(600, 500));
        // Clearing the correction data empties the list, which is why removing (600, 500)
        // afterwards gets -1.
        assertEquals(0, v2.dpcClearData());
        assertEquals(-1, v2.removeDeadPixelPoint(600, 500));
        // Auto-calibration with argument 3 returns 0 on both the SPI type and the 640 V2 type.
        assertEquals(0, camera(SPI_IR_256_384).dpcAutoCalibration(3));
        assertEquals(0, v2.dpcAutoCalibration(3));
    }

    @Test
    public void configurationIsSavedAndRestored() {
        // Only the return code of saveSpiConfig is checked here.
        assertEquals(0, camera(USB_MINI_640_512).saveSpiConfig(SpiConfigType.SPI_CFG_ALL));
        IRCMD usb = camera(USB_IR_256_384);
        int[] value = new int[1];
        // The return code of this set is not checked; the point is that loading the image-property
        // defaults puts contrast back to 0 before the read.
        usb.setPropImageParams(PropImageParams.IMAGE_PROP_LEVEL_CONTRAST, new PropImageParamsValue.NumberType(90));
        assertEquals(0, usb.loadDefaultParams(DefaultConfigParams.DEF_CFG_PROP_IMAGE));
        usb.getPropImageParams(PropImageParams.IMAGE_PROP_LEVEL_CONTRAST, value);
        assertEquals(0, value[0]);
        // A full restore also drops dead pixels, so removing (5, 5) afterwards gets -1.
        usb.addDeadPixelPoint(5, 5);
        assertEquals(0, usb.restoreDefaultConfig(DefaultConfigType.DEF_CFG_ALL));
        assertEquals(-1, usb.removeDeadPixelPoint(5, 5));
        IRCMD v2 = camera(USB_MINI_384_288_V2);
        v2.addDeadPixelPoint(5, 5);
        // On the 384x288 V2 type only the dead-pixel and TPD groups are restored singly, and
        // DEF_CFG_ALL throws rather than returning a code.
        assertEquals(0, v2.restoreDefaultConfig(DefaultConfigType.DEF_CFG_DEAD_PIXEL));
        assertEquals(-1, v2.removeDeadPixelPoint(5, 5));
        assertEquals(0, v2.restoreDefaultConfig(DefaultConfigType.DEF_CFG_TPD));
        assertThrows(RuntimeException.class, () -> v2.restoreDefaultConfig(DefaultConfigType.DEF_CFG_ALL));
    }

    @Test
    public void coverCorrection() {
        // Each cover call returns 0; the V2 type uses the no-argument form of rmCoverAutoCalc.
        assertEquals(0, camera(USB_IR_256_384).rmCoverStsSwitch(RMCoverStsSwitchStatus.RMCOVER_OPEN));
        assertEquals(0, camera(USB_MINI_384_288).rmCoverAutoCalc(RMCoverAutoCalcType.RMCOVER_AUTO_CALC_TWO_POINT_K));
        IRCMD v2 = camera(USB_MINI_640_512_V2);
        assertEquals(0, v2.rmCoverAutoCalc());
        assertEquals(0, v2.rmCoverClearData());
    }

    @Test
    public void zoom() {
        IRCMD ircmd = camera(USB_IR_256_384);
        // Zooming up at (128, 96) succeeds, while zooming down at x 0 on the same camera is
        // refused with -1.
        assertEquals(0, ircmd.zoomPositionUp(128, 96, IR, ZoomScaleStep.ZOOM_STEP2));
        assertEquals(-1, ircmd.zoomPositionDown(0, 96, IR, ZoomScaleStep.ZOOM_STEP2));
        assertEquals(0, camera(SPI_IR_256_384).zoomCenterUp(IR, ZoomScaleStep.ZOOM_STEP5));
        assertEquals(0, camera(USB_MINI_640_512).zoomCenterDown(IR, ZoomScaleStep.ZOOM_STEP3));
        IRCMD v2 = camera(USB_MINI_640_512_V2);
        // The V2 center factor accepts 2.0 but throws on 2.1 and on 0.9, so both neighbours of the
        // accepted range are checked.
        assertEquals(0, v2.zoomCenterFactorSet(2.0f));
        assertThrows(RuntimeException.class, () -> v2.zoomCenterFactorSet(2.1f));
        assertThrows(RuntimeException.class, () -> v2.zoomCenterFactorSet(0.9f));
    }

    @Test
    public void pseudoColorReadsBack() {
        IRCMD usb = camera(USB_IR_256_384);
        byte[] color = new byte[1];
        // The two channels keep separate colors: visible light is set to IRON and IR to RAINBOW,
        // yet the visible read still gives IRON's value.
        assertEquals(0, usb.setPseudoColor(PreviewPathChannel.PREVIEW_PATH_VISIBLE_LIGHT, PseudoColorType.PSEUDO_IRON));
        assertEquals(0, usb.setPseudoColor(IR, PseudoColorType.PSEUDO_RAINBOW));
        assertEquals(0, usb.getPseudoColor(PreviewPathChannel.PREVIEW_PATH_VISIBLE_LIGHT, color));
        assertEquals(PseudoColorType.PSEUDO_IRON.getValue(), color[0]);
        IRCMD v2 = camera(USB_MINI_640_512_V2);
        int[] mini = new int[1];
        // The V2 type has a channel-less form that uses PseudoColorTypeMini640 and writes the
        // color into an int array.
        assertEquals(0, v2.setPseudoColor(PseudoColorTypeMini640.PSEUDO_BLACK_HOT));
        assertEquals(0, v2.getPseudoColor(mini));
        assertEquals(PseudoColorTypeMini640.PSEUDO_BLACK_HOT.getValue(), mini[0]);
    }

    @Test
    public void shutter() {
        IRCMD mini = camera(USB_MINI_640_512);
        byte[] status = new byte[1];
        byte[] control = new byte[1];
        assertEquals(0, mini.setShutterManualSwitch(ShutterManualSwitchType.SHUTTER_CLOSE));
        assertEquals(0, mini.setShutterStatus(ShutterStatus.SHUTTER_CTL_DIS));
        assertEquals(0, mini.getShutterStatus(status, control));
        assertEquals(0, status[0]);
        assertEquals(1, control[0]);
        mini.setShutterManualSwitch(ShutterManualSwitchType.SHUTTER_OPEN);
        mini.setShutterStatus(ShutterStatus.SHUTTER_CTL_EN);
        mini.getShutterStatus(status, control);
        assertEquals(1, status[0]);
        assertEquals(0, control[0]);
        assertEquals(0, camera(USB_MINI_640_512_V2).shutterUpdate());
        IRCMD usb = camera(USB_IR_256_384);
        assertEquals(0, usb.updateOOCOrB(UpdateOOCOrBType.UPDATE_B));
        assertEquals(0, usb.tiny1bShutterManual());
        int[] vtemp = new int[1];
        assertEquals(0, usb.getShutterVTemperature(vtemp));
        // The shutter temperature is the scene value at pixel (1, 1): 293 * 64 + 1 + 1 = 18754.
        assertEquals(scene(1, 1), vtemp[0]);
        // The slot is zeroed so that the SPI read has to write 18754 itself rather than leave the
        // USB value in place.
        vtemp[0] = 0;
        assertEquals(0, camera(SPI_IR_256_384).getCurrentVTemperature(vtemp));
        assertEquals(scene(1, 1), vtemp[0]);
    }

    @Test
    public void previewStartsAndStops() {
        IRCMD usb = camera(USB_IR_256_384);
        // Its result is ignored; the stop only makes sure no preview is running before the checked
        // start.
        usb.stopPreview(IR);
        assertEquals(0, usb.startPreview(IR, StartPreviewSource.SOURCE_NUC_OUTPUT, 25,
                StartPreviewMode.PREVIEW_MODE_REALTIME_STREAM, DataFlowMode.IMAGE_AND_TEMP_OUTPUT));
        assertEquals(0, usb.stopPreview(IR));
        // A second stop finds no running preview and gets -1.
        assertEquals(-1, usb.stopPreview(IR));
        // The frame rate travels as a byte: 200 arrives negative and is refused.
        assertEquals(-1, camera(USB_MINI_640_512).startPreview(IR, StartPreviewSource.SOURCE_NONE, 200,
                StartPreviewMode.PREVIEW_MODE_REALTIME_STREAM, DataFlowMode.IMAGE_ONLY_OUTPUT));
        // A frame rate of 0 throws IllegalArgumentException instead of returning -1 as the 200
        // case does.
        assertThrows(IllegalArgumentException.class, () -> usb.startPreview(IR, StartPreviewSource.SOURCE_NONE, 0,
                StartPreviewMode.PREVIEW_MODE_REALTIME_STREAM, DataFlowMode.IMAGE_ONLY_OUTPUT));
    }

    @Test
    public void y8PreviewIsReported() {
        IRCMD spi = camera(SPI_IR_256_384);
        byte[] mode = new byte[1];
        assertEquals(0, spi.startY8ModePreview(IR, StartPreviewSource.SOURCE_RAW_HIGH_GAIN, 25,
                StartPreviewMode.PREVIEW_MODE_REALTIME_STREAM, DataFlowMode.IMAGE_ONLY_OUTPUT));
        // isY8Mode returns the same flag it writes into mode[0]: 1 while the Y8 preview runs.
        // stopPreview brings both back to 0.
        assertEquals(1, spi.isY8Mode(mode));
        assertEquals(1, mode[0]);
        assertEquals(0, spi.stopPreview(IR));
        assertEquals(0, spi.isY8Mode(mode));
        assertEquals(0, mode[0]);
    }

    @Test
    public void y16PreviewAndFormats() {
        IRCMD mini = camera(USB_MINI_384_288);
        assertEquals(0, mini.startY16ModePreview(IR, Y16ModePreviewSrcType.Y16_MODE_TEMPERATURE));
        assertEquals(0, mini.stopY16ModePreview(IR));
        // As with the ordinary preview, a second Y16 stop finds nothing running and gets -1.
        assertEquals(-1, mini.stopY16ModePreview(IR));
        IRCMD v2 = camera(USB_MINI_640_512_V2);
        assertEquals(0, v2.startY16ModePreview(IR, Y16ModePreviewSrcType.Y16_MODE_DDE));
        assertEquals(0, v2.stopY16ModePreview(IR));
        // The YUV format and the interface or output mode selections are only checked for a 0
        // return.
        assertEquals(0, v2.previewYuvFormatSet(BasicPreviewYuvTypes_e.BASIC_PREVIEW_YUV_UYVY));
        assertEquals(0, v2.previewModeSelect(BasicInterfaceFormatTypes_e.BASIC_INTERFACE_FORMAT_Y16,
                BasicImageOutputFormats_e.BASIC_IMAGE_OUTPUT_IR_TEMP));
        int[] fps = new int[1];
        // The frame rate round-trips as 30; a rate of 0 throws rather than being stored.
        assertEquals(0, mini.setPreviewFPS(30));
        assertEquals(0, mini.getPreviewFPS(fps));
        assertEquals(30, fps[0]);
        assertThrows(IllegalArgumentException.class, () -> mini.setPreviewFPS(0));
    }

    @Test
    public void rawCapture() {
        IRCMD usb = camera(USB_IR_256_384);
        assertEquals(0, usb.startCapture());
        // Capture data can be fetched only between startCapture and exitCapture; after the exit it
        // gets -1.
        assertEquals(0, usb.getCaptureData());
        assertEquals(0, usb.exitCapture());
        assertEquals(-1, usb.getCaptureData());
    }

    @Test
    public void temperatureOverlays() {
        IRCMD usb = camera(USB_IR_256_384);
        // A point overlay takes a five-int array and a rectangle overlay takes a seven-int array.
        // Each is hidden by the same id byte it was shown with.
        assertEquals(0, usb.showPointTemperature(IR, (byte) 1, new int[]{10, 10, 255, 0, 0}));
        assertEquals(0, usb.hidePointTemperature(IR, (byte) 1));
        assertEquals(0, usb.showRectTemperature(IR, (byte) 2, new int[]{1, 1, 20, 20, 0, 255, 0}));
        assertEquals(0, usb.hideRectTemperature(IR, (byte) 2));
        IRCMD mini = camera(USB_MINI_640_512);
        // The frame overlay takes an eight-byte array and has no id, so it is hidden by channel
        // alone.
        assertEquals(0, mini.showFrameTemperature(IR, new byte[8]));
        assertEquals(0, mini.hideFrameTemperature(IR));
    }
}
