package com.dalvitro.iruvc.ircmd;

import android.util.Log;

import com.dalvitro.iruvc.sdkisp.LibIRProcess.AutoGainSwitchInfo_t;
import com.dalvitro.iruvc.sdkisp.LibIRProcess.GainSwitchParam_t;
import com.dalvitro.iruvc.sdkisp.LibIRProcess.ImageRes_t;
import com.dalvitro.iruvc.utils.CommonParams.BasicImageOutputFormats_e;
import com.dalvitro.iruvc.utils.CommonParams.BasicInterfaceFormatTypes_e;
import com.dalvitro.iruvc.utils.CommonParams.BasicPreviewYuvTypes_e;
import com.dalvitro.iruvc.utils.CommonParams.DataFlowMode;
import com.dalvitro.iruvc.utils.CommonParams.DefaultConfigParams;
import com.dalvitro.iruvc.utils.CommonParams.DefaultConfigType;
import com.dalvitro.iruvc.utils.CommonParams.DeviceInfoType;
import com.dalvitro.iruvc.utils.CommonParams.GainMode;
import com.dalvitro.iruvc.utils.CommonParams.GainStatus;
import com.dalvitro.iruvc.utils.CommonParams.PreviewPathChannel;
import com.dalvitro.iruvc.utils.CommonParams.PropAutoShutterParameter;
import com.dalvitro.iruvc.utils.CommonParams.PropAutoShutterParameterValue;
import com.dalvitro.iruvc.utils.CommonParams.PropImageParams;
import com.dalvitro.iruvc.utils.CommonParams.PropImageParamsValue;
import com.dalvitro.iruvc.utils.CommonParams.PropOverexposureParams;
import com.dalvitro.iruvc.utils.CommonParams.PropOverexposureParamsValue;
import com.dalvitro.iruvc.utils.CommonParams.PropTPDParams;
import com.dalvitro.iruvc.utils.CommonParams.PropTPDParamsValue;
import com.dalvitro.iruvc.utils.CommonParams.PropTPDParamsValue.GAINSELStatus;
import com.dalvitro.iruvc.utils.CommonParams.PseudoColorType;
import com.dalvitro.iruvc.utils.CommonParams.PseudoColorTypeMini640;
import com.dalvitro.iruvc.utils.CommonParams.RMCoverAutoCalcType;
import com.dalvitro.iruvc.utils.CommonParams.RMCoverStsSwitchStatus;
import com.dalvitro.iruvc.utils.CommonParams.ShutterManualSwitchType;
import com.dalvitro.iruvc.utils.CommonParams.ShutterStatus;
import com.dalvitro.iruvc.utils.CommonParams.SpiConfigType;
import com.dalvitro.iruvc.utils.CommonParams.StartPreviewMode;
import com.dalvitro.iruvc.utils.CommonParams.StartPreviewSource;
import com.dalvitro.iruvc.utils.CommonParams.StatusSwitch;
import com.dalvitro.iruvc.utils.CommonParams.TPDKtBtRecal2PointType;
import com.dalvitro.iruvc.utils.CommonParams.TPDKtBtRecalPointType;
import com.dalvitro.iruvc.utils.CommonParams.UpdateOOCOrBType;
import com.dalvitro.iruvc.utils.CommonParams.Y16ModePreviewSrcType;
import com.dalvitro.iruvc.utils.PreviewStartParam_t;

public class IRCMD {
    private final String TAG = "IRCMD";
    private IRCMDType ircmdType;
    private String i2c_path;
    /**
     * -1 means "not set" and is checked in onCreate.
     */
    private int slave_address = -1;
    /**
     * -1 means "not set" and is checked in onCreate.
     */
    private long id_camera = -1;

    IRCMD() {

    }

    public IRCMDType getIrcmdType() {
        return ircmdType;
    }

    void setIrcmdType(IRCMDType ircmdType) {
        this.ircmdType = ircmdType;
    }

    public String getI2c_path() {
        return i2c_path;
    }

    void setI2c_path(String i2c_path) {
        this.i2c_path = i2c_path;
    }

    public int getSlave_address() {
        return slave_address;
    }

    void setSlave_address(int slave_address) {
        this.slave_address = slave_address;
    }

    public long getId_camera() {
        return id_camera;
    }

    void setId_camera(long id_camera) {
        this.id_camera = id_camera;
    }


    /**
     * Validates that the connection fields required by the chosen type were set. -1 marks an unset
     * slave_address or id_camera, so a real value of -1 cannot be used. Types outside the listed
     * ones pass without checks.
     */
    public void onCreate() {
        if (ircmdType == null) {
            throw new RuntimeException("Missing parameter IRCMDType.");
        }
        // The SPI type is addressed by i2c_path and slave_address. The USB types are addressed
        // only by id_camera.
        if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            if (i2c_path == null) {
                throw new RuntimeException("Missing parameter i2c_path.");
            }
            if (slave_address == -1) {
                throw new RuntimeException("Missing parameter slave_address.");
            }
        } else if (IRCMDType.USB_IR_256_384.equals(ircmdType)
        || IRCMDType.USB_MINI_640_512.equals(ircmdType)
        || IRCMDType.USB_MINI_384_288.equals(ircmdType)
        || IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
        || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            if (id_camera == -1) {
                throw new RuntimeException("Missing parameter id_camera.");
            }
        }
    }


    /*================================================【IRCMD】======================================================================*/


    /**
     * Get the version of the ircmd
     *
     * @return string ircmd version.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public String getIRCMDVersion() {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.getIRCMDVersion();
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.getIRI2CCMDVersion();
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.getIRI2CMini640CMDVersion();
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.getIRI2CMini640CMDVersion();
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Adding a dead point
     *
     * @param dead_x Dead pixel point x-coordinate. range: 1=<dead_x<=640.
     * @param dead_y Dead pixel point y-coordinate. range: 1=<dead_x<=512.
     * @return < 0 return failed and = 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int addDeadPixelPoint(int dead_x, int dead_y) {
        // Packed as [x, y] in the order the native dpc calls read.
        int dead_pixel_point_t[] = new int[2];
        dead_pixel_point_t[0] = dead_x;
        dead_pixel_point_t[1] = dead_y;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.dpc_add_point(dead_pixel_point_t, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.dpc_add_point(dead_pixel_point_t, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.dpc_add_point(dead_pixel_point_t, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.dpc_add_point(dead_pixel_point_t, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Remove a point
     *
     * @param dead_x Dead pixel point x-coordinate. range: 1=<dead_x<=640.
     * @param dead_y Dead pixel point y-coordinate. range: 1=<dead_x<=512.
     * @return < 0 return failed and >= 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int removeDeadPixelPoint(int dead_x, int dead_y) {
        int dead_pixel_point_t[] = new int[2];
        dead_pixel_point_t[0] = dead_x;
        dead_pixel_point_t[1] = dead_y;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.dpc_remove_point(dead_pixel_point_t, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.dpc_remove_point(dead_pixel_point_t, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.dpc_remove_point(dead_pixel_point_t, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.dpc_remove_point(dead_pixel_point_t, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Clear the dead point
     *
     * @return < 0 return failed and >= 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int dpcClearData() {
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.dpc_clear_data(id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * Dead Point Calibration
     *
     * @param DPCtrigLevelVal Trigger level, 0,1,2,3,4,5 are available.
     * @return If the command is successfully executed, return 0, otherwise, return -1.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int dpcAutoCalibration(int DPCtrigLevelVal) {
        if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.dpc_auto_calibration(DPCtrigLevelVal, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.dpc_auto_calc(id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * Save SPI configuration
     *
     * @param cfgType Configuration type.
     * @return < 0 return failed and >= 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int saveSpiConfig(SpiConfigType cfgType) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.spi_config_save(cfgType.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.spi_config_save(cfgType.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.spi_config_save(cfgType.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.spi_config_save(cfgType.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Select the cover opening and closing status
     *
     * @param rmCoverStatusSwitch Cover shutter opening and closing switch, 0:close, 1:open
     * @return < 0 return failed and >= 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int rmCoverStsSwitch(RMCoverStsSwitchStatus rmCoverStatusSwitch) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.rmcover_sts_switch(rmCoverStatusSwitch.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.rmcover_sts_switch(rmCoverStatusSwitch.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.rmcover_sts_switch(rmCoverStatusSwitch.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Automatic calculation of parullel light
     *
     * @param autoCalcType Automatic calculation parallel light switch: 0: STDC, 1: multi - point ratio K algorithm, 2: two - point
     *                     ratio K algorithm, disable 3: two - point fixed ratio K algorithm
     * @return < 0 return failed and >= 0 return successfully
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int rmCoverAutoCalc(RMCoverAutoCalcType autoCalcType) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            // The enum value is narrowed to a byte, so only its low 8 bits reach the device.
            return LibIRCMD.rmcover_auto_calc((byte) autoCalcType.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.rmcover_auto_calc((byte) autoCalcType.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.rmcover_auto_calc((byte) autoCalcType.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Automatic Calculation of Parallel Light
     *
     * @return < 0 return failed and >= 0 return successfully
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int rmCoverAutoCalc() {
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.rmcover_auto_calc(id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Clear the parallel light
     *
     * @return < 0 return failed and >= 0 return successfully
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int rmCoverClearData() {
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.rmcover_clear_data(id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Local Enlargement
     *
     * @param center_x  Zoom in the x-coordinate of the center of the image. range: 1=<center_x<=640.
     * @param center_y  Zoom in the y-coordinate of the center image. range: 1=<center_x<=512.
     * @param pathId    Image based on the current stream, which can be selected: infrared image 1, and visible light image 2
     * @param scale_idx Number of enlarged steps, 2 times ~ 5 times. range: 2<=scale_idx<=5.
     * @return < 0 return failed and >= 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int zoomPositionUp(int center_x, int center_y, PreviewPathChannel pathId, ZoomScaleStep scale_idx) {
        // Packed as [x, y] for the native zoom calls.
        int centerPoint[] = new int[2];
        centerPoint[0] = center_x;
        centerPoint[1] = center_y;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.zoom_position_up(pathId.getValue(), scale_idx.getValue(), centerPoint, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.zoom_position_up(pathId.getValue(), scale_idx.getValue(), centerPoint, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.zoom_position_up(pathId.getValue(), scale_idx.getValue(), centerPoint, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * Local Reduction
     *
     * @param center_x  x-coordinate of the center of image reduction. range: 1=<center_x<=640.
     * @param center_y  y-coordinate of the center of image reduction. range: 1=<center_x<=512.
     * @param pathId    Image based on the current stream, which can be selected: infrared image 1, and visible light image 2
     * @param scale_idx Number reduction steps, 2 times ~ 5 times. range:2<=scale_idx<=5.
     * @return < 0 return failed and >= 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int zoomPositionDown(int center_x, int center_y, PreviewPathChannel pathId, ZoomScaleStep scale_idx) {
        int centerPoint[] = new int[2];
        centerPoint[0] = center_x;
        centerPoint[1] = center_y;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.zoom_position_down(pathId.getValue(), scale_idx.getValue(), centerPoint, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.zoom_position_down(pathId.getValue(), scale_idx.getValue(), centerPoint, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.zoom_position_down(pathId.getValue(), scale_idx.getValue(), centerPoint, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Local Reduction
     *
     * @param pathId    Image based on the current stream, which can be selected: infrared image 1, and visible light image 2
     * @param scale_idx Number reduction steps, 2 times ~ 5 times. range:2<=scale_idx<=5.
     * @return < 0 return failed and >= 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int zoomCenterDown(PreviewPathChannel pathId, ZoomScaleStep scale_idx) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.zoom_center_down(pathId.getValue(), scale_idx.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.zoom_center_down(pathId.getValue(), scale_idx.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.zoom_center_down(pathId.getValue(), scale_idx.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Local Enlargement
     *
     * @param pathId    Image based on the current stream, which can be selected: infrared image 1, and visible light image 2
     * @param scale_idx Number of enlarged steps, 2 times ~ 5 times. range: 2<=scale_idx<=5.
     * @return < 0 return failed and >= 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int zoomCenterUp(PreviewPathChannel pathId, ZoomScaleStep scale_idx) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.zoom_center_up(pathId.getValue(), scale_idx.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.zoom_center_up(pathId.getValue(), scale_idx.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.zoom_center_up(pathId.getValue(), scale_idx.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * Electronic amplification
     *
     * @param zoom_factor Magnification ratio, range: 1.0=<zoom_factor<=2.0.
     * @return < 0 return failed and >= 0 return successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int zoomCenterFactorSet(float zoom_factor) {
        // The range check is inclusive, so both 1.0 and 2.0 are accepted. It runs before the
        // device type is checked.
        if (zoom_factor < 1 || zoom_factor > 2) {
            throw new RuntimeException("zoom_factor is out of range.");
        }
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.zoom_center_factor_set(zoom_factor, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Obtain the temperature information of a certain point
     *
     * @param temp_x   Temperature measurement point x-coordinate. range: 1=<center_x<=640.
     * @param temp_y   Temperature measurement point y-coordinate. range: 1=<center_x<=512.
     * @param tempVals The return array buffer size can only be 1.
     * @return < 0 return failed and >= 0 return successfully.
     */
    public int getPointTemperatureInfo(int temp_x, int temp_y, int[] tempVals) {
        // The native call writes exactly one value, so the length must be exactly 1, not at least
        // 1.
        if (tempVals == null || tempVals.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        int coordinate_point_t[] = new int[2];
        coordinate_point_t[0] = temp_x;
        coordinate_point_t[1] = temp_y;
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.tpd_get_point_temp_info(coordinate_point_t, tempVals, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.tpd_get_point_temp_info(coordinate_point_t, tempVals, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_point_temp_info(coordinate_point_t, tempVals, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_point_temp_info(coordinate_point_t, tempVals, id_camera);
        }
        // Each vendor library fills tempVals[0] with a raw value, and the arithmetic shift drops
        // its low 4 bits before it reaches the caller. For example, a raw 0x1234 (4660) becomes
        // 0x123 (291). Callers that convert to degrees must apply their own scale to this shifted
        // value, not to the raw one.
        tempVals[0] = tempVals[0] >> 4;
        return ret;
    }


    /**
     * Obtain the temperature information of a certain line.
     *
     * @param pt1_x    x-coordinate of the line start point. range: 1=<center_x<=640.
     * @param pt1_y    y-coordinate of the line start point. range: 1=<center_x<=512.
     * @param pt2_x    x-coordinate of the line end point. range: 1=<center_x<=640.
     * @param pt2_y    y-coordinate of the line end point. range: 1=<center_x<=512.
     * @param tempVals tempVals[0]: The average temperature, tempVals[1]: the minimum temperature, tempVals[2]: the maximum temperature, tempVals[3]:
     *                 the x-coordinate of the minimum temperature point,tempVals[4]: the x-coordinate of the minimum temperature point,tempVals[5]:
     *                 the x-coordinate of the maximum temperature point, tempVals[6]: the x-coordinate of the maximum temperature point.
     *                 The return array buffer size can only be 7.
     * @return < 0 return failed and >= 0 return successfully.
     */
    public int getLineTemperatureInfo(int pt1_x, int pt1_y, int pt2_x, int pt2_y, int[] tempVals) {
        if (tempVals == null || tempVals.length != 7) {
            throw new IllegalArgumentException("The array cannot be empty and length is 7");
        }
        // Packed as start x, start y, end x, end y.
        int coordinate_points_t[] = new int[4];
        coordinate_points_t[0] = pt1_x;
        coordinate_points_t[1] = pt1_y;
        coordinate_points_t[2] = pt2_x;
        coordinate_points_t[3] = pt2_y;
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.tpd_get_line_temp_info(coordinate_points_t, tempVals, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.tpd_get_line_temp_info(coordinate_points_t, tempVals, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_line_temp_info(coordinate_points_t, tempVals, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_line_temp_info(coordinate_points_t, tempVals, id_camera);
        }
        // Only the three temperature slots (average, min, max) are shifted right by 4. Slots 3..6
        // hold pixel coordinates and are passed through unchanged, so this shift must not be
        // extended over the whole array.
        tempVals[0] = tempVals[0] >> 4;
        tempVals[1] = tempVals[1] >> 4;
        tempVals[2] = tempVals[2] >> 4;
        return ret;
    }

    /**
     * 获取区域的温度信息
     *
     * @param pt1_x    区域左上角x坐标
     * @param pt1_y    区域左上角y坐标
     * @param pt2_x    区域右下角x坐标
     * @param pt2_y    区域右下角y坐标
     * @param tempVals 数组缓存区，大小为7。
     *                 Get the Temperature Information of the Area
     *                 @param tempVals   Array buffer of a fixed size of 7.
     *                 * tempVals[0]: The average temperature.
     *                 * tempVals[1]: The minimum temperature.
     *                 * tempVals[2]: The maximum temperature.
     *                 * tempVals[3]: The x-coordinate of the minimum temperature point.
     *                 * tempVals[4]: The y-coordinate of the minimum temperature point.
     *                 * tempVals[5]: The x-coordinate of the maximum temperature point.
     *                 * tempVals[6]: The y-coordinate of the maximum temperature point.
     * @return negative value means function failed，0 means function success.
     */
    /**
     * Get the Temperature Information of the Area
     *
     * @param pt1_x    X-coordinate of the top-left corner of the area
     * @param pt1_y    Y-coordinate of the top-left corner of the area
     * @param pt2_x    X-coordinate of the bottom-right corner of the area
     * @param pt2_y    Y-coordinate of the bottom-right corner of the area
     * @param tempVals Array buffer of a fixed size of 7.
     *                 * tempVals[0]: The average temperature.
     *                 * tempVals[1]: The minimum temperature.
     *                 * tempVals[2]: The maximum temperature.
     *                 * tempVals[3]: The x-coordinate of the minimum temperature point.
     *                 * tempVals[4]: The y-coordinate of the minimum temperature point.
     *                 * tempVals[5]: The x-coordinate of the maximum temperature point.
     *                 * tempVals[6]: The y-coordinate of the maximum temperature point.
     * @return Negative value indicates function failed, while 0 indicates function success.
     */
    public int getRectTemperatureInfo(int pt1_x, int pt1_y, int pt2_x, int pt2_y, int[] tempVals) {
        if (tempVals == null || tempVals.length != 7) {
            throw new IllegalArgumentException("The array cannot be empty and length is 7");
        }
        int coordinate_points_t[] = new int[4];
        coordinate_points_t[0] = pt1_x;
        coordinate_points_t[1] = pt1_y;
        coordinate_points_t[2] = pt2_x;
        coordinate_points_t[3] = pt2_y;
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.tpd_get_rect_temp_info(coordinate_points_t, tempVals, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.tpd_get_rect_temp_info(coordinate_points_t, tempVals, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_rect_temp_info(coordinate_points_t, tempVals, id_camera);
        } else if (IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_rect_temp_info(coordinate_points_t, tempVals, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_rect_temp_info(coordinate_points_t, tempVals, id_camera);
        } else if (IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_rect_temp_info(coordinate_points_t, tempVals, id_camera);
        }
        // Same layout as the line query: indices 0..2 are temperatures and are reduced by 4 bits,
        // while indices 3..6 are coordinates and stay as the device wrote them.
        tempVals[0] = tempVals[0] >> 4;
        tempVals[1] = tempVals[1] >> 4;
        tempVals[2] = tempVals[2] >> 4;
        return ret;
    }

    /**
     * 设置区域温度阈值ot
     *
     * @param ot 阈值温度
     * @return <0 失败
     */
    /**
     * Set the Zone Temperature Threshold
     *
     * @param ot Temperature Threshold
     * @return A value less than 0 indicates failure.
     */
    public int setRectTemperatureThreshold(char[] ot) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_set_rect_temp_thd(ot, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 获取当前帧最小温度
     *
     * @param min_value 数组缓存区，大小为1。
     * @return <0 失败 ,温度除以64,得到摄氏度
     */
    /**
     * Get the Minimum Temperature of the Current Frame
     *
     * @param min_value The array buffer with a size of 1.
     * @return A value less than 0 indicates failure. The temperature is divided by 64 to get the Celsius value.
     */
    public int getCurrentFrameMinTemperature(int[] min_value) {
        if (min_value == null || min_value.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.tpd_get_min_temp(min_value, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.tpd_get_min_temp(min_value, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_min_temp(min_value, id_camera);
        } else if (IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_min_temp(min_value, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_min_temp(min_value, id_camera);
        } else if (IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_min_temp(min_value, id_camera);
        }
        // The shift runs after the branch, whichever type matched, so min_value[0] is always
        // divided by 16 before returning.
        min_value[0] = min_value[0] >> 4;
        return ret;
    }

    /**
     * 获取当前帧最大温度
     *
     * @param max_value 数组缓存区，大小为1。
     * @return <0 失败 ,温度除以64,得到摄氏度
     */
    /**
     * Get the Maximum Temperature of the Current Frame
     *
     * @param max_value The array buffer with a size of 1.
     * @return A value less than 0 indicates failure. The temperature is divided by 64 to get the Celsius value.
     */
    public int getCurrentFrameMaxTemperature(int[] max_value) {
        if (max_value == null || max_value.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.tpd_get_max_temp(max_value, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.tpd_get_max_temp(max_value, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_max_temp(max_value, id_camera);
        } else if (IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_max_temp(max_value, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_max_temp(max_value, id_camera);
        } else if (IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_max_temp(max_value, id_camera);
        }
        // The shift runs after the branch, whichever type matched, so max_value[0] is always
        // divided by 16 before returning.
        max_value[0] = max_value[0] >> 4;
        return ret;
    }


    /**
     * 可返回当前帧最高温和最低温温度和及坐标
     *
     * @param maxmin_value 数组缓存区，固定大小为6。
     * @return <0 失败, =0 执行成功
     */
    /**
     * Get Information about the Maximum and Minimum Temperatures of the Current Frame
     *
     * @param maxmin_value Array buffer of a fixed size of 6.
     * @return Negative value indicates failure, 0 indicates successful execution.
     */
    public int getCurrentFrameMaxAndMinTemperature(int[] maxmin_value) {
        if (maxmin_value == null || maxmin_value.length != 6) {
            throw new IllegalArgumentException("The array cannot be empty and length is 6");
        }
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.tpd_get_max_min_temp_info(maxmin_value, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.tpd_get_max_min_temp_info(maxmin_value, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_max_min_temp_info(maxmin_value, id_camera);
        } else if (IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.tpd_get_max_min_temp_info(maxmin_value, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_max_min_temp_info(maxmin_value, id_camera);
        } else if (IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.tpd_get_max_min_temp_info(maxmin_value, id_camera);
        }
        // Only indices 0 and 1 are shifted, so only the first two of the six slots are treated as
        // temperatures here. The remaining four are returned exactly as the library filled them.
        maxmin_value[0] = maxmin_value[0] >> 4;
        maxmin_value[1] = maxmin_value[1] >> 4;
        return ret;
    }


    /**
     * 配置快门参数
     *
     * @param params 要配置的参数枚举
     * @param value  该参数对应的值
     * @return 1: shutter param settings success, 0: shutter param settings failure.
     */
    /**
     * Set Shutter Parameters
     *
     * @param params The parameter enumeration to be configured.
     * @param value  The value corresponding to the parameter.
     * @return 1: Shutter parameter settings successful, 0: Shutter parameter settings failed.
     */
    public int setPropAutoShutterParameter(PropAutoShutterParameter params, PropAutoShutterParameterValue value) {
        int ret = 0;
        int data = 0;
        switch (params) {
            case SHUTTER_PROP_TEMP_THRESHOLD_B:
            case SHUTTER_PROP_TEMP_THRESHOLD_OOC:
                if (!(value instanceof PropAutoShutterParameterValue.NumberType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropAutoShutterParameterValue.NumberType) value).getValue();
                // Thresholds are limited to the 16-bit range 0..65535, and intervals (below) to
                // 5..655. Validation happens before the device type is checked.
                if (data < 0 || data > 65535) {
                    throw new IllegalArgumentException("The min THRESHOLD is 5 and max is 65535");
                }
                break;
            case SHUTTER_PROP_SWITCH:
                if (!(value instanceof PropAutoShutterParameterValue.StatusSwith)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropAutoShutterParameterValue.StatusSwith) value).getValue();
                break;
            case SHUTTER_PROP_MIN_INTERVAL:
            case SHUTTER_PROP_MAX_INTERVAL:
                if (!(value instanceof PropAutoShutterParameterValue.NumberType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropAutoShutterParameterValue.NumberType) value).getValue();
                if (data < 5 || data > 655) {
                    throw new IllegalArgumentException("The min INTERVAL is 5 and max is 655");
                }
                break;
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.set_prop_auto_shutter_params(params.getValue(), data, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.set_prop_auto_shutter_params(params.getValue(), data, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            // The Mini types accept only auto-shutter parameter values below 5. Larger keys are
            // rejected here before reaching the library.
            if (params.getValue() >= 5) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRI2CMini640CMD.set_prop_auto_shutter_params(params.getValue(), data, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            if (params.getValue() >= 5) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRMINI640_384_V2.set_prop_auto_shutter_params(params.getValue(), data, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }


    /**
     * 获取快门参数
     *
     * @param params 要获取的参数枚举
     * @param value  长度为1数组，接收返回的参数值。
     * @return 0: shutter param get success; 1: shutter param get failure.
     */
    /**
     * Get Shutter Parameter
     *
     * @param params The parameter enumeration to be retrieved.
     * @param value  An array with a length of 1 to receive the returned parameter value.
     * @return 0: Shutter parameter retrieval successful; 1: Shutter parameter retrieval failed.
     */
    public int getPropAutoShutterParameter(PropAutoShutterParameter params, int[] value) {
        if (value == null || value.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.get_prop_auto_shutter_params(params.getValue(), value, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.get_prop_auto_shutter_params(params.getValue(), value, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            // Same limit as the setter: keys with value 5 or more are rejected for the Mini types.
            if (params.getValue() >= 5) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRI2CMini640CMD.get_prop_auto_shutter_params(params.getValue(), value, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            if (params.getValue() >= 5) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRMINI640_384_V2.get_prop_auto_shutter_params(params.getValue(), value, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }

    /**
     * 设置伪彩模式
     *
     * @param channel 通道
     * @param type    伪彩类型
     * @return <0 失败
     */
    /**
     * Set Pseudo Color Mode
     *
     * @param channel The channel.
     * @param type    The type of pseudo color.
     * @return A value less than 0 indicates failure.
     */
    public int setPseudoColor(PreviewPathChannel channel, PseudoColorType type) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.pseudo_color_set(channel.getValue(), type.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.pseudo_color_set(channel.getValue(), type.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.pseudo_color_set(channel.getValue(), type.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 设置伪彩模式
     *
     * @param type 默认所有通道
     * @return <0 失败
     */
    /**
     * set pseudo color
     *
     * @param type default all channel
     * @return <0 is false
     */
    public int setPseudoColor(PseudoColorTypeMini640 type) {
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.pseudo_color_set(type.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读取通道的颜色模式
     *
     * @param channel 通道
     * @param type    长度为1的数组，接收返回的颜色模式类型。
     * @return <0 失败
     */
    /**
     * Read the color mode of the channel
     *
     * @param channel The channel.
     * @param type    An array with a length of 1 to receive the returned color mode type.
     * @return A value less than 0 indicates failure.
     */
    public int getPseudoColor(PreviewPathChannel channel, byte[] type) {
        if (type == null || type.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.pseudo_color_get(channel.getValue(), type, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.pseudo_color_get(channel.getValue(), type, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.pseudo_color_get(channel.getValue(), type, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读取颜色模式。
     *
     * @param type 长度为1的数组，接收返回的颜色模式类型。
     * @return <0 失败
     */
    /**
     * Read the color mode.
     *
     * @param type An array with a length of 1 to receive the returned color mode type.
     * @return A value less than 0 indicates failure.
     */
    public int getPseudoColor(int[] type) {
        if (type == null || type.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.pseudo_color_get(type, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读取快门温度
     *
     * @param vtemp 数组缓存区，大小为1。
     * @return <0 失败 ,1 执行成功
     */
    /**
     * Read Shutter Temperature
     *
     * @param vtemp Array buffer of size 1.
     * @return A value less than 0 indicates failure, 1 indicates successful execution.
     */
    public int getShutterVTemperature(int[] vtemp) {
        if (vtemp == null || vtemp.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.shutter_vtemp_get(vtemp, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.shutter_vtemp_get(vtemp, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.shutter_vtemp_get(vtemp, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 获取当前帧温度信息
     *
     * @param vtemp 数组缓存区，大小为1。
     * @return <0 失败
     */
    /**
     * Get the Temperature Information of the Current Frame
     *
     * @param vtemp Array buffer of size 1.
     * @return A value less than 0 indicates failure.
     */
    public int getCurrentVTemperature(int[] vtemp) {
        if (vtemp == null || vtemp.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.cur_vtemp_get(vtemp, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.cur_vtemp_get(vtemp, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.cur_vtemp_get(vtemp, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读无制冷探测器型号
     *
     * @param temp_area 数组缓存区，大小为1。
     * @return <0 失败 1 执行成功
     */
    /**
     * Read the model of the uncooled detector
     *
     * @param temp_area An array with a length of 1
     * @return A value less than 0 indicates failure, 1 indicates successful execution.
     */
    public int getTeclessTempArea(char[] temp_area) {
        if (temp_area == null || temp_area.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tecless_temp_area_get(temp_area, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 设置目标物距离
     *
     * @param distance 距离值
     * @return <0 失败
     */
    /**
     * Set the distance to the target object
     *
     * @param distance The distance value.
     * @return A value less than 0 indicates failure.
     */
    public int setTPDDistance(char[] distance) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_distance_set(distance, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 读目标物距离
     *
     * @param distance 长度为1的数组，用于接收返回的距离值。
     * @return <0 失败
     */
    /**
     * Read the distance to the target object
     *
     * @param distance An array with a length of 1, used to receive the returned distance value.
     * @return A value less than 0 indicates failure.
     */
    public int getTPDDistance(char[] distance) {
        if (distance == null || distance.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_distance_get(distance, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 设置目标物发射率
     *
     * @param ems 发射率值。
     * @return <0 失败
     */
    /**
     * Set the emissivity of the target object
     *
     * @param ems The emissivity value.
     * @return A value less than 0 indicates failure.
     */
    public int setTPDEMS(byte[] ems) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_ems_set(ems, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读目标物发射率
     *
     * @param ems 长度为1的数组，用于接收返回的发射率值。
     * @return <0 失败
     */
    /**
     * Read the emissivity of the target object
     *
     * @param ems An array with a length of 1, used to receive the returned emissivity value.
     * @return A value less than 0 indicates failure.
     */
    public int getTPDEMS(char[] ems) {
        if (ems == null || ems.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_ems_get(ems, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 手动控制快门
     *
     * @param state /0:关闭快门，1:开启快门
     * @return i == 1
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    /**
     * Manually control the shutter
     *
     * @param state 0: Close the shutter, 1: Open the shutter
     * @return i == 1
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int setShutterManualSwitch(ShutterManualSwitchType state) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.shutter_manual_switch(state.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.shutter_manual_switch(state.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.shutter_manual_switch(state.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 获取快门状态
     *
     * @param Status    0:关闭快门，1:开启快门
     * @param ExtStatus 0:关闭遮盖，1:开启遮盖
     * @return 0 : 操作失败, 1:操作成功
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    /**
     * Get Shutter Status
     *
     * @param Status    0: Shutter closed, 1: Shutter open
     * @param ExtStatus 0: Cover closed, 1: Cover open
     * @return 0: Operation failed, 1: Operation successful
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int getShutterStatus(byte[] Status, byte[] ExtStatus) {
        if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.shutter_sta_get(Status, ExtStatus, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.shutter_sta_get(Status, ExtStatus, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 设置快门状态
     *
     * @param status /0: 恢复使能, 1: 禁止使能。
     * @return i == 1
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    /**
     * Set Shutter Status
     *
     * @param status 0: Disable shutter, 1: Enable shutter.
     * @return 1: Success
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int setShutterStatus(ShutterStatus status) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.shutter_sta_set(status.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.shutter_sta_set(status.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.shutter_sta_set(status.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * The shutter immediately.
     *
     * @return The result code of the command.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int shutterUpdate() {
        if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.shutter_update(i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.shutter_update(id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.shutter_update(id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 更新快门OOC或B值
     *
     * @param type ： 更新快门OOC或B值, 0: OOC, 1: B。
     * @return i == 1
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    /**
     * Update Shutter OOC or B Value
     *
     * @param type 0: OOC, 1: B.
     * @return 1: Success
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int updateOOCOrB(UpdateOOCOrBType type) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.ooc_b_update(type.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * Refresh the focal plane temperature immediately
     *
     * @return 1 : Refresh the focal plane temperature to succeed, < 0 : Refresh the focal plane temperature to fail
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int tiny1bShutterManual() {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tiny1b_shutter_manual(id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * When the fps and width are fixed, the max value of height is determined by the physical channel during data collection
     *
     * @param pathId                   Selective stream image, 1: infrared image, 2: visible light image。
     * @param streamImageprocessSource Source mode for stream image processing, 0:. No source; 1. NUC output;2. Raw graph (high gain); 3. Raw
     *                                 graph (low gain)
     * @param fps                      Preview image frame rate or selected media stream frame rate.
     * @param dataFlowMode             set:
     *                                 IMAGE_ONLY_OUTPUT return data contain only image data.
     *                                 IMAGE_AND_TEMP_OUTPUT return data contain image data and temp data.
     * @param startPreviewMode         0 : Real-time streaming media; 1: Static image data collection.
     * @return < 0 Request streaming related data failed, = 0 Request streaming related data successfully.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int startPreview(PreviewPathChannel pathId, StartPreviewSource streamImageprocessSource, int fps, StartPreviewMode startPreviewMode, DataFlowMode dataFlowMode) {
        if (fps < 1) {
            throw new IllegalArgumentException("The min fps is 1");
        }
        PreviewStartParam_t config = new PreviewStartParam_t();
        config.path = (byte) pathId.getValue();
        config.source = (byte) streamImageprocessSource.getValue();
        // fps is cast to a byte. Values from 128 upward wrap to negative, and 256 becomes 0, so
        // only 1..127 arrive unchanged.
        config.fps = (byte) fps;
        config.mode = (byte) startPreviewMode.getValue();
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            // With temperature output the frame height doubles, image rows followed by temperature
            // rows: 256x192 becomes 256x384.
            if (DataFlowMode.IMAGE_AND_TEMP_OUTPUT == dataFlowMode){
                config.width = 256;
                config.height = 384;
            }else {
                config.width = 256;
                config.height = 192;
            }
            return LibIRCMD.preview_start(config, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            if (DataFlowMode.IMAGE_AND_TEMP_OUTPUT == dataFlowMode){
                config.width = 256;
                config.height = 384;
            }else {
                config.width = 256;
                config.height = 192;
            }
            return LibIRI2CCMD.preview_start(config, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)) {
            // Mini640 gets a fixed 512x640 regardless of dataFlowMode.
            config.width = 512;
            config.height = 640;
            return LibIRI2CMini640CMD.preview_start(config, id_camera);
        } else if (IRCMDType.USB_MINI_384_288.equals(ircmdType)){
            // Doubling as above: 384x288 image-only becomes 384x576 with temperature rows.
            if (DataFlowMode.IMAGE_AND_TEMP_OUTPUT == dataFlowMode){
                config.width = 384;
                config.height = 576;
            }else {
                config.width = 384;
                config.height = 288;
            }
            return LibIRI2CMini640CMD.preview_start(config, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 配置并启动预览(Y8输出)
     *
     * @param pathId                   预览流类型
     * @param streamImageprocessSource 预览流源
     * @param fps                      预览帧率
     * @param startPreviewMode         预览模式
     * @param dataFlowMode             预览数据流类型
     *                                 IMAGE_ONLY_OUTPUT return data contain only image data.
     *                                 IMAGE_AND_TEMP_OUTPUT return data contain image data and temp data.
     * @return <0 失败
     */
    /**
     * Configure and start preview (Y8 output)
     *
     * @param pathId                   Preview stream type.
     * @param streamImageprocessSource Preview stream source.
     * @param fps                      Preview frame rate.
     * @param startPreviewMode         Preview mode.
     * @param dataFlowMode             Preview data stream type:
     *                                 IMAGE_ONLY_OUTPUT: return data contains only image data.
     *                                 IMAGE_AND_TEMP_OUTPUT: return data contains image data and temperature data.
     * @return A value less than 0 indicates failure.
     */
    public int startY8ModePreview(PreviewPathChannel pathId, StartPreviewSource streamImageprocessSource, int fps, StartPreviewMode startPreviewMode, DataFlowMode dataFlowMode) {
        if (fps < 1) {
            throw new IllegalArgumentException("The min fps is 1");
        }
        PreviewStartParam_t config = new PreviewStartParam_t();
        config.path = (byte) pathId.getValue();
        config.source = (byte) streamImageprocessSource.getValue();
        config.fps = (byte) fps;
        config.mode = (byte) startPreviewMode.getValue();
        if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            // Same sizes as startPreview's 256x384 branches: 192 rows of image, doubled to 384
            // when temperature data is requested.
            if (DataFlowMode.IMAGE_AND_TEMP_OUTPUT == dataFlowMode){
                config.width = 256;
                config.height = 384;
            }else {
                config.width = 256;
                config.height = 192;
            }
            return LibIRI2CCMD.y8_preview_start(config, i2c_path, slave_address);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Mini640/384 V2 Set Data Types
     *
     * @param YuvType yuv type
     * @return = 0 success , < 0 failure.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    /**
     * Mini640/384 V2 Set Data Types
     *
     * @param YuvType YUV type.
     * @return = 0 indicates success, < 0 indicates failure.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int previewYuvFormatSet(BasicPreviewYuvTypes_e YuvType) {
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.preview_yuv_format_set(YuvType.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * Mini640/384 V2 Select Data Type
     *
     * @param InterfaceFormat  interface data format mode
     * @param ImageOutputMode  image output mode
     * @return = 0 success , < 0 failure.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    /**
     * Mini640/384 V2 Select Data Type
     *
     * @param InterfaceFormat Interface data format mode.
     * @param ImageOutputMode Image output mode.
     * @return = 0 indicates success, < 0 indicates failure.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int previewModeSelect(BasicInterfaceFormatTypes_e InterfaceFormat,
                                 BasicImageOutputFormats_e ImageOutputMode) {
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.preview_mode_select(InterfaceFormat.getValue(), ImageOutputMode.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }




    /**
     * 开始y16数据传输模式
     *
     * @param pathId 预览流类型
     * @param type   发送Y16数据类型
     * @return <0 失败
     */
    /**
     * Start y16calcmode data transmission.
     *
     * @param pathId Type of preview stream.
     * @param type   Y16 data type sent after external calculation.
     * @return A value less than 0 indicates failure.
     */
    public int startY16ModePreview(PreviewPathChannel pathId, Y16ModePreviewSrcType type) {
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.y16_preview_start(pathId.getValue(), type.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.y16_preview_start(pathId.getValue(), type.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            // The Mini types accept only these five Y16 sources; any other source is rejected
            // before the library call.
            if (Y16ModePreviewSrcType.Y16_MODE_TEMPERATURE != type
                    && Y16ModePreviewSrcType.Y16_MODE_IR != type
                    && Y16ModePreviewSrcType.Y16_MODE_KBC != type
                    && Y16ModePreviewSrcType.Y16_MODE_SNR != type
                    && Y16ModePreviewSrcType.Y16_MODE_DDE != type) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRI2CMini640CMD.y16_preview_start(pathId.getValue(), type.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            if (Y16ModePreviewSrcType.Y16_MODE_TEMPERATURE != type
                    && Y16ModePreviewSrcType.Y16_MODE_IR != type
                    && Y16ModePreviewSrcType.Y16_MODE_KBC != type
                    && Y16ModePreviewSrcType.Y16_MODE_SNR != type
                    && Y16ModePreviewSrcType.Y16_MODE_DDE != type) {
                throw new RuntimeException("Invalid parameter.");
            }
            // The V2 library call takes no path, so pathId is ignored for these types.
            ret = LibIRMINI640_384_V2.y16_preview_start(type.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }

    /**
     * 停止y16数据传输模式
     *
     * @param pathId 预览流类型
     * @return <0 失败
     */
    /**
     * Stop y16calcmode data transmission.
     *
     * @param pathId Type of preview stream.
     * @return A value less than 0 indicates failure.
     */
    public int stopY16ModePreview(PreviewPathChannel pathId) {
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.y16_preview_stop(pathId.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.y16_preview_stop(pathId.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.y16_preview_stop(pathId.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            // pathId is ignored for V2, as in startY16ModePreview.
            ret = LibIRMINI640_384_V2.y16_preview_stop(id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }

    /**
     * Stop Preview
     *
     * @param pathId Selected stream image 0: Infrared image 1: Visible light image
     * @return < 0 Disconnect the media stream data stream successfully; >= 0 Disconnect the media stream data stream failed.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int stopPreview(PreviewPathChannel pathId) {
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.preview_stop(pathId.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.preview_stop(pathId.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.preview_stop(pathId.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }

    /**
     * 查询是否为定制的Y8模式
     *
     * @param mode 长度为1的数组，接收返回的状态。
     * @return 1=Y8出数模式，0=Y16
     */
    /**
     * Check whether the device is in the custom Y8 mode.
     *
     * @param mode An array with a length of 1 to receive the returned status.
     * @return 1=Y8 data output mode, 0=Y16 data output mode.
     */
    public int isY8Mode(byte[] mode) {
        if (mode == null || mode.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.y8_mode_get(mode, i2c_path, slave_address);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * This function is used to get device information.and determine the length of the "dev_info" parameter according to the actual absolute addresses and value
     * in the manual.
     *
     * @param deviceInfoType Specifies the type of device information to retrieve.
     * @param dev_info       outer:  Pointer to the receiving array.
     * @return < 0 failed and >= 0 successfully
     */
    /**
     * This function is used to get device information.and determine the length of the "dev_info" parameter according to the actual absolute addresses and value
     * in the manual.
     *
     * @param deviceInfoType Specifies the type of device information to retrieve.
     * @param dev_info       outer:  Pointer to the receiving array.
     * @return < 0 failed and >= 0 successfully
     */

    public int getDeviceInfo(DeviceInfoType deviceInfoType, byte[] dev_info) {
        if (deviceInfoType == null || dev_info == null) {
            throw new RuntimeException("parameter can not be null.");
        }
        int size = dev_info.length;
        // Each info type caps the caller's buffer length; smaller buffers pass. An unlisted type
        // has no length limit here.
        switch (deviceInfoType) {
            case DEV_INFO_CHIP_ID:
            case DEV_INFO_FW_COMPILE_DATE:
            case DEV_INFO_DEV_QUALIFICATION: {
                if (size > 8) {
                    throw new RuntimeException("over the current maximum threshold, actually set to " + 8 + ".");
                }
                break;
            }
            case DEV_INFO_IR_INFO: {
                if (size > 26) {
                    throw new RuntimeException("over the current maximum threshold, actually set to " + 26 + ".");
                }
                break;
            }
            case DEV_INFO_PROJECT_INFO:
            case DEV_INFO_GET_SENSOR_ID: {
                if (size > 4) {
                    throw new RuntimeException("over the current maximum threshold, actually set to " + 4 + ".");
                }
                break;
            }
            case DEV_INFO_FW_BUILD_VERSION_INFO: {
                if (size > 50) {
                    throw new RuntimeException("over the current maximum threshold, actually set to " + 50 + ".");
                }
                break;
            }
            case DEV_INFO_GET_PN: {
                if (size > 48) {
                    throw new RuntimeException("over the current maximum threshold, actually set to " + 48 + ".");
                }
                break;
            }
            case DEV_INFO_GET_SN: {
                if (size > 16) {
                    throw new RuntimeException("over the current maximum threshold, actually set to " + 16 + ".");
                }
                break;
            }
            default:
                break;
        }
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            // The 256x384 types only accept info types with value below 8.
            if (deviceInfoType.getValue() >= 8) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRCMD.get_device_info(deviceInfoType.getValue(), dev_info, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            if (deviceInfoType.getValue() >= 8) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRI2CCMD.get_device_info(deviceInfoType.getValue(), dev_info, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.get_device_info(deviceInfoType.getValue(), dev_info, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            // The V2 Mini types only accept project info, PN and SN; every other info type is
            // rejected.
            if (DeviceInfoType.DEV_INFO_PROJECT_INFO != deviceInfoType
                    && DeviceInfoType.DEV_INFO_GET_PN != deviceInfoType
                    && DeviceInfoType.DEV_INFO_GET_SN != deviceInfoType) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRMINI640_384_V2.get_device_info(deviceInfoType.getValue(), dev_info, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }

    /**
     * Set SN info
     *
     * @param SnInfo SN info in string, MAX SIZE = 16.
     * @return < 0 failed and >= 0 successfully
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    /**
     * Set SN info
     *
     * @param SnInfo SN info in string, MAX SIZE = 16.
     * @return < 0 failed and >= 0 successfully
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int setSnInfo(String SnInfo) {
        // The limit counts characters, but getBytes() encodes with the platform charset, so
        // non-ASCII text can exceed 16 bytes.
        if (SnInfo.length() > 16) {
            throw new RuntimeException("Invalid parameter.");
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.set_sn(SnInfo.getBytes(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Set PN info
     *
     * @param PnInfo PN info in string, MAX SIZE = 48.
     * @return < 0 failed and >= 0 successfully
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    /**
     * Set PN info
     *
     * @param PnInfo PN info in string, MAX SIZE = 48.
     * @return < 0 failed and >= 0 successfully
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int setPnInfo(String PnInfo) {
        // The limit counts characters, and the encoded bytes can be longer, as with setSnInfo.
        if (PnInfo.length() > 48) {
            throw new RuntimeException("Invalid parameter.");
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.set_pn(PnInfo.getBytes(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 设置KT,BT二次矫正校准温度点
     *
     * @param type      校准温度点类型 ，1:kt first temp, 2: kt second temp, 3: bt first temp, 4:bt second temp
     * @param caltempus 设置温度，单温度点KT校准0~200，两点KT校准第一个温度点0~100，第二个200~400，两点bt矫正第一个温度点0~50；第二个温度点0~100；单点BT校准值0~100
     * @return <0 失败
     * >= 0  成功
     */
    /**
     * Set KT, BT Secondary Calibration Temperature Points
     *
     * @param type       Calibration temperature point types: 1 - KT first temperature, 2 - KT second temperature, 3 - BT first temperature, 4 - BT second temperature
     * @param caltempus  The set temperature for calibration points:
     *                   - For single-point KT calibration: 0~200
     *                   - For two-point KT calibration: First temperature point 0~100, Second temperature point 200~400
     *                   - For two-point BT calibration: First temperature point 0~50, Second temperature point 0~100
     *                   - For single-point BT calibration: 0~100
     * @return          A negative value indicates failure, while a non-negative value indicates success.
     */
    public int setTPDKtBtRecalPoint(TPDKtBtRecalPointType type, int caltempus) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_ktbt_recal_point(type.getValue(), caltempus, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 单温度点KT校准
     *
     * @param caltempus 环温，范围0~60 度
     * @return <0 失败
     * >= 0  成功
     */
    /**
     * Single-Point KT Calibration
     *
     * @param caltempus   Ambient temperature, ranging from 0 to 60 degrees Celsius.
     * @return            A negative value indicates failure, while a non-negative value indicates success.
     */
    public int setTPDKtBtRecal1Point(int caltempus) {
        if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.tpd_ktbt_recal_1point(caltempus, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.tpd_ktbt_recal_1point(caltempus, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.tpd_ktbt_recal_1point(caltempus, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 双温度点KT校准
     *
     * @param ptemp_point 1:kt first temp/bt first temp, 2: kt second temp/bt second temp，3:reset kt, 1点校准的第2个点可以设置为0
     * @param tempus      set temp:1点kt校准范围0~60
     *                    2点kt校准，1点范围0~100，2点 200~400
     *                    1点bt校准范围0~50
     *                    2点bt校准，1点0~50，2点 0~100
     * @return <0 失败
     * >= 0  成功
     */
    /**
     * Two-Point KT Calibration
     *
     * @param ptemp_point Set temperature for calibration points:
     *                    1: KT first temperature / BT first temperature
     *                    2: KT second temperature / BT second temperature
     *                    3: Reset KT
     *                    For single-point KT calibration, the second point can be set to 0.
     * @param tempus      Temperature setting:
     *                    - For single-point KT calibration: Range 0~60
     *                    - For two-point KT calibration: First point range 0~100, Second point range 200~400
     *                    - For single-point BT calibration: Range 0~50
     *                    - For two-point BT calibration: First point range 0~50, Second point range 0~100
     *
     * @return A negative value indicates failure, while a non-negative value indicates success.
     */
    public int setTPDKtBtRecal2Point(TPDKtBtRecal2PointType ptemp_point, int tempus) {
        if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.set_tpd_ktbt_recal_2point(ptemp_point.getValue(), tempus, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.set_tpd_ktbt_recal_2point(ptemp_point.getValue(), tempus, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.set_tpd_ktbt_recal_2point(ptemp_point.getValue(), tempus, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 设置温度参数
     *
     * @param params 参数key
     * @param value  参数对应值
     * @return <0 失败
     */
    /**
     * Set Temperature Parameters
     *
     * @param params Parameter key
     * @param value  Value corresponding to the parameter
     * @return    < 0 Failure, or the operation failed
     */
    public int setPropTPDParams(PropTPDParams params, PropTPDParamsValue value) {
        int ret = 0;
        int data = 0;
        switch (params) {
            case TPD_PROP_DISTANCE:
                if (!(value instanceof PropTPDParamsValue.NumberType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropTPDParamsValue.NumberType) value).getValue();
                break;
            case TPD_PROP_EMS:
                if (!(value instanceof PropTPDParamsValue.NumberType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropTPDParamsValue.NumberType) value).getValue();
                // EMS and TAU share the inclusive range 1..128. The ranges are enforced here for
                // every device type.
                if (data < 1 || data > 128) {
                    throw new IllegalArgumentException("The min EMS is 1 and max is 128");
                }
                break;
            case TPD_PROP_TAU:
                if (!(value instanceof PropTPDParamsValue.NumberType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropTPDParamsValue.NumberType) value).getValue();
                if (data < 1 || data > 128) {
                    throw new IllegalArgumentException("The min TAU is 1 and max is 128");
                }
                break;
            case TPD_PROP_TU:
            case TPD_PROP_TA:
                if (!(value instanceof PropTPDParamsValue.NumberType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropTPDParamsValue.NumberType) value).getValue();
                int[] gain = new int[1];
                // The allowed TU/TA range depends on the current gain, so the gain is read from
                // the device before validating. If that read fails, nothing is written.
                if (getPropTPDParams(PropTPDParams.TPD_PROP_GAIN_SEL, gain) < IrcmdResult.IRCMD_SUCCESS.getValue()) {
                    return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
                }
                // High gain (1) allows 230..500 K and low gain (0) allows 230..900 K. Any other
                // gain value skips the range check entirely.
                if (gain[0] == GAINSELStatus.GAIN_SEL_HIGH.getValue()) {
                    if (data < 230 || data > 500) {
                        throw new IllegalArgumentException("The min TU/TA is 230 and max is 500 in high gain with unit:K");
                    }
                } else if (gain[0] == GAINSELStatus.GAIN_SEL_LOW.getValue()) {
                    if (data < 230 || data > 900) {
                        throw new IllegalArgumentException("The min TU/TA is 230 and max is 900 in low gain with unit:K");
                    }
                }
                break;
            case TPD_PROP_GAIN_SEL:
                if (!(value instanceof PropTPDParamsValue.GAINSELStatus)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropTPDParamsValue.GAINSELStatus) value).getValue();
                break;
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.set_prop_tpd_params(params.getValue(), data, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.set_prop_tpd_params(params.getValue(), data, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.set_prop_tpd_params(params.getValue(), data, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.set_prop_tpd_params(params.getValue(), data, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }


    /**
     * 获取温度参数
     *
     * @param params 参数key
     * @param value  长度为1数组，接收返回的参数值。
     * @return <0 失败
     */
    /**
     * Read Temperature Parameters
     *
     * @param params Parameter key
     * @param value  Array of length 1 to receive the returned parameter value.
     * @return    <0 Failure
     */
    public int getPropTPDParams(PropTPDParams params, int[] value) {
        if (value == null || value.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.get_prop_tpd_params(params.getValue(), value, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.get_prop_tpd_params(params.getValue(), value, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.get_prop_tpd_params(params.getValue(), value, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.get_prop_tpd_params(params.getValue(), value, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }



    /**
     * 获取图像属性
     *
     * @param params 查询的图像属性key
     * @param value  长度为1数组，接收返回的属性值
     * @return 0 成功
     */
    /**
     * Read Image Properties
     *
     * @param params The image property key to query.
     * @param value  An array of length 1 to receive the returned property value.
     * @return 0 indicates success.
     */
    public int getPropImageParams(PropImageParams params, int[] value) {
        if (value == null || value.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.get_prop_image_params(params.getValue(), value, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            // The SPI type supports only image property keys with value below 11.
            if (params.getValue() >= 11) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRI2CCMD.get_prop_image_params(params.getValue(), value, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.get_prop_image_params(params.getValue(), value, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            ret = LibIRMINI640_384_V2.get_prop_image_params(params.getValue(), value, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }


    /**
     * 时域算法级别，默认0 有效值2D,2D-->3D ，1,2,3,4 3D模式
     * 设置图像属性
     *
     * @param params 设置的图像属性key
     * @param value  参数对应值
     * @return <0 失败
     */
    /**
     * Temporal domain algorithm level, with a default value of 0 indicating effective 2D, 2D to 3D conversion.
     * Values 1, 2, 3, and 4 correspond to 3D modes.
     * Set Image Properties
     *
     * @param params The image property key to set.
     * @param value  The value corresponding to the parameter.
     * @return <0 indicates failure.
     */
    public int setPropImageParams(PropImageParams params, PropImageParamsValue value) {
        int data = 0;
        int ret = 0;
        switch (params) {
            case IMAGE_PROP_LEVEL_TNR:
                if (!(value instanceof PropImageParamsValue.TNRType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropImageParamsValue.TNRType) value).getValue();
                break;
            case IMAGE_PROP_LEVEL_SNR:
                if (!(value instanceof PropImageParamsValue.SNRType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropImageParamsValue.SNRType) value).getValue();
                break;
            case IMAGE_PROP_LEVEL_DDE:
                if (!(value instanceof PropImageParamsValue.DDEType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropImageParamsValue.DDEType) value).getValue();
                break;
            case IMAGE_PROP_SEL_ROI:
                if (!(value instanceof PropImageParamsValue.ROIType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropImageParamsValue.ROIType) value).getValue();
                break;
            case IMAGE_PROP_SEL_FLYER:
                if (!(value instanceof PropImageParamsValue.StatusSwith)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropImageParamsValue.StatusSwith) value).getValue();
                break;
            case IMAGE_PROP_SEL_MIRROR_FLIP:
                if (!(value instanceof PropImageParamsValue.MirrorFlipType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropImageParamsValue.MirrorFlipType) value).getValue();
                break;
            case IMAGE_PROP_LEVEL_DDE_STR:
            case IMAGE_PROP_LEVEL_BOS:
            case IMAGE_PROP_LEVEL_CONTRAST:
            case IMAGE_PROP_LEVEL_MAX_GAIN:
            case IMAGE_PROP_LEVEL_BRIGHTNESS:
                if (!(value instanceof PropImageParamsValue.NumberType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropImageParamsValue.NumberType) value).getValue();
                // Brightness, contrast, max gain and BOS accept 0..255, while DDE strength accepts
                // only 0..50.
                if (params == PropImageParams.IMAGE_PROP_LEVEL_BRIGHTNESS || params == PropImageParams.IMAGE_PROP_LEVEL_CONTRAST
                        || params == PropImageParams.IMAGE_PROP_LEVEL_MAX_GAIN || params == PropImageParams.IMAGE_PROP_LEVEL_BOS) {
                    if (data < 0 || data > 255) {
                        throw new IllegalArgumentException("The min BRIGHTNESS is 0 and max is 255");
                    }
                } else if (params == PropImageParams.IMAGE_PROP_LEVEL_DDE_STR) {
                    if (data < 0 || data > 50) {
                        throw new IllegalArgumentException("The min BRIGHTNESS is 0 and max is 50");
                    }
                }
                break;
            case IMAGE_PROP_ONOFF_AGC:
                if (!(value instanceof PropImageParamsValue.StatusSwith)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropImageParamsValue.StatusSwith) value).getValue();
                break;
            case IMAGE_PROP_MODE_AGC:
                if (!(value instanceof PropImageParamsValue.AGCType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropImageParamsValue.AGCType) value).getValue();
                break;
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.set_prop_image_params(params.getValue(), data, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            // The SPI type supports only image property keys with value below 11, matching
            // getPropImageParams.
            if (params.getValue() >= 11) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRI2CCMD.set_prop_image_params(params.getValue(), data, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.set_prop_image_params(params.getValue(), data, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            // The V2 Mini types reject TNR, SNR, AGC on/off, max gain and BOS even after their
            // values have passed validation above.
            if (PropImageParams.IMAGE_PROP_LEVEL_TNR == params
                    || PropImageParams.IMAGE_PROP_LEVEL_SNR == params
                    || PropImageParams.IMAGE_PROP_ONOFF_AGC == params
                    || PropImageParams.IMAGE_PROP_LEVEL_MAX_GAIN == params
                    || PropImageParams.IMAGE_PROP_LEVEL_BOS == params) {
                throw new RuntimeException("Invalid parameter.");
            }
            ret = LibIRMINI640_384_V2.set_prop_image_params(params.getValue(), data, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }


    /**
     * Load Factory Default Parameters
     *
     * @param params Factory default parameter key
     * @return <0 Failure
     */
    /**
     * Load Factory Default Parameters
     *
     * @param params Factory default parameter key
     * @return    <0 Failure
     */
    public int loadDefaultParams(DefaultConfigParams params) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.load_prop_default_params(params.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.load_prop_default_params(params.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.load_prop_default_params(params.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 恢复出厂配置
     *
     * @param type 出厂参数类型
     * @return <0 失败
     */
    /**
     * Restore Factory Settings
     *
     * @param type Factory default parameter type
     * @return    < 0 Failure
     */
    public int restoreDefaultConfig(DefaultConfigType type) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.restore_default_cfg(type.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.restore_default_cfg(type.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.restore_default_cfg(type.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            // The V2 Mini types can only restore the TPD and dead-pixel defaults.
            if (DefaultConfigType.DEF_CFG_TPD != type
                    && DefaultConfigType.DEF_CFG_DEAD_PIXEL != type) {
                throw new RuntimeException("Invalid parameter.");
            }
            return LibIRMINI640_384_V2.restore_default_cfg(type.getValue(), id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * UVC方式升级固件
     * UVC  Firmware Upgrade Method
     *
     * @param data Byte data.
     * @param size 升级包长度。
     * @return 0=success,other failed.
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int updateFirmware(byte[] data, int size) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.updateFirmware(data, size, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.update_fw(data, size, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.update_fw(data, size, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.update_fw(data, size, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 设置环境参数
     *
     * @param type 增益状态。
     * @param ptr  设置参数的值。
     * @return <0 失败
     */
    /**
     * Set Environment Parameters
     *
     * @param type The gain status.
     * @param ptr  The value of the parameter to be set.
     * @return    A value less than 0 indicates failure.
     */
    public long updateOrgEnvParam(GainStatus type, long ptr) {
        // type is declared as GainStatus, so this test only fails when type is null.
        if (!(type instanceof GainStatus)) {
            throw new RuntimeException("The format of the parameter type and the type value do not match.");
        }
        int setType = type.getValue();
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.update_org_env_param(id_camera, setType, ptr);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.update_org_env_param(i2c_path, slave_address, setType, ptr);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读取flash中nuc table
     *
     * @param type             读取类型--可选：0:原图(raw)， 1:自适应(self-adaptive)， 2:环境(environment)图
     * @param gain             同时定制放大倍数，高增益和低增益。
     * @param nucTableHigh     输出--高增益矫正数据
     * @param nucTableLow      输出--低增益矫正数据
     * @param enable_flash_nuc 使能flash具体数据  0--不使能，1--使能
     * @return <0 失败
     */
    /**
     * Read the nuc table in the flash.
     *
     * @param type             Read type - optional: 0: original image (raw), 1: self-adaptive, 2: environmental image
     * @param gain             Simultaneously customize magnification, high gain, and low gain.
     * @param nucTableHigh     Output - high gain correction data
     * @param nucTableLow      Output - low gain correction data
     * @param enable_flash_nuc Enable flash specific data - 0: do not enable, 1: enable
     * @return <0 means failure.
     */
    public long readNucTableFromFlash(GainMode type, GainStatus gain, short[] nucTableHigh, short[] nucTableLow, boolean enable_flash_nuc) {
        if (!(type instanceof GainMode)) {
            throw new RuntimeException("The format of the parameter type and the type value do not match.");
        }
        int readType = type.getValue();
        if (!(gain instanceof GainStatus)) {
            throw new RuntimeException("The format of the parameter type and the type value do not match.");
        }
        int gainStatus = gain.getValue();
        // Both tables must be exactly 8192 entries for every type, even though the Mini branches
        // ignore gain and enable_flash_nuc.
        if (nucTableHigh.length != 8192) {
            throw new RuntimeException("The nuc_table_high array length must be 8192.");
        }
        if (nucTableLow.length != 8192) {
            throw new RuntimeException("The nuc_table_low array length must be 8192.");
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.read_nuc(readType, gainStatus, nucTableHigh, nucTableLow, enable_flash_nuc, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.read_nuc(readType, gainStatus, nucTableHigh, nucTableLow, i2c_path, slave_address, enable_flash_nuc);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.read_nuc(readType, nucTableHigh, nucTableLow, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.read_nuc(readType, nucTableHigh, nucTableLow, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 二次定制温度校准。
     * Second Customized Temperature Calibration
     *
     * @param usRawFrame       原图(raw data)。
     * @param nuc_table_high   温度查找表（高增益）。
     * @param nuc_table_low    温度查找表（低增益）。
     * @param emissivity       发射率 0-- 1。
     * @param tA               环温。
     * @param tU               主机温度。
     * @param DStandOff        物距，0 -- 50。
     * @param rH               湿度，0 -- 1。
     * @param addr_calin_model 定制模型。kt,bt
     * @param gain             同时定制放大倍数，高增益和低增益。
     * @return float的温度数据。
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public float temperatureCorrection(float usRawFrame, byte[] nuc_table_high, byte[] nuc_table_low, float emissivity, float tA, float tU, float DStandOff, float rH, long addr_calin_model, GainStatus gain) {
        if (emissivity < 0 || emissivity > 1) {
            throw new IllegalArgumentException("The min ems is 0 and max is 1, your ems is " + emissivity);
        }
        if (!(gain instanceof GainStatus)) {
            throw new RuntimeException("The format of the parameter type and the type value do not match.");
        }
        int gainStatus = gain.getValue();
        //低增益
        if (gain == GainStatus.LOW_GAIN) {
            if (tA < -43 || tA > 600) {
                throw new IllegalArgumentException("The min ta is -43 and max is 600");
            }
            if (tU < -43 || tU > 600) {
                throw new IllegalArgumentException("The min tu is -43 and max is 600");
            }
        } else {//高增益
            if (tA < -43 || tA > 157) {
                throw new IllegalArgumentException("The min ta is -43 and max is 157");
            }
            if (tU < -43 || tU > 157) {
                throw new IllegalArgumentException("The min tu is -43 and max is 157");
            }
        }
        if (DStandOff < 0 || DStandOff > 50) {
            throw new IllegalArgumentException("The min dist is 0 and max is 50, your dist is " + DStandOff);
        }

        if (rH < 0 || rH > 1) {
            throw new IllegalArgumentException("The hum dist is 0 and max is 1, your hum is " + rH);
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            // The gain decides which table is used: the low table for LOW_GAIN, and the high table
            // for any other status.
            if (gain == GainStatus.LOW_GAIN) {
                return LibIRCMD.temp_correction(usRawFrame, nuc_table_low, emissivity, tA, tU, DStandOff, rH, addr_calin_model, gainStatus);
            } else {
                return LibIRCMD.temp_correction(usRawFrame, nuc_table_high, emissivity, tA, tU, DStandOff, rH, addr_calin_model, gainStatus);
            }
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            if (gain == GainStatus.LOW_GAIN) {
                return LibIRI2CCMD.temp_correction(usRawFrame, nuc_table_low, emissivity, tA, tU, DStandOff, rH, addr_calin_model, gainStatus);
            } else {
                return LibIRI2CCMD.temp_correction(usRawFrame, nuc_table_high, emissivity, tA, tU, DStandOff, rH, addr_calin_model, gainStatus);
            }
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 释放矫正模型。
     * Release the Calibration Model
     *
     * @param addr_calin_model 定制模型。ktCALInModel和btCALInModel。
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public void releaseTemperatureCorrection(long addr_calin_model, boolean kt) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            LibIRCMD.temp_correction_release(addr_calin_model, kt);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            LibIRI2CCMD.temp_correction_release(addr_calin_model, kt);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            LibIRI2CMini640CMD.temp_correction_release(addr_calin_model);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            LibIRMINI640_384_V2.temp_correction_release(addr_calin_model);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    //gain switch
    private int gain_switch_detect(byte[] frame_data, ImageRes_t image_res, GainSwitchParam_t gain_switch_param_t) {
        if (frame_data == null) {
            return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
        }
        // Proportions above 1 could never be exceeded by a pixel count, so they are rejected as a
        // parameter error instead of silently never triggering.
        if (gain_switch_param_t.above_pixel_prop > 1 || gain_switch_param_t.below_pixel_prop > 1) {
            return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
        }
        int result = 0, low = 0, high = 0, t = 0;
        for (int i = 0; i < image_res.width * image_res.height; i++) {
            // Each pixel is two bytes, low byte first. frame_data therefore needs at least 2 *
            // width * height bytes, or the loop runs past the array. The & 0xFF masks stop Java's
            // signed bytes from sign-extending into the high bits.
            t = (frame_data[2 * i + 1] & 0xFF) << 8;
            t |= (frame_data[2 * i] & 0xFF);
            if (t >= gain_switch_param_t.above_temp_data) {
                high++;
            } else if (t <= gain_switch_param_t.below_temp_data) {
                low++;
            }
        }
        // The dark count is tested before the bright count, so a frame that crosses both limits
        // reports 2. The limit is a share of all pixels: at 256x192 = 49152 pixels with
        // below_pixel_prop 0.1, more than 4915.2 dark pixels are needed.
        if (low > (image_res.width * image_res.height) * (gain_switch_param_t.below_pixel_prop)) {
            result = 2;
        } else if (high > (image_res.width * image_res.height) * (gain_switch_param_t.above_pixel_prop)) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Automatic switching of gain status, low gain high gain
     *
     * @param frame_data          Raw image
     * @param image_res           image resolution
     * @param auto_gain_switch_t  Automatic switching of variable parameters
     * @param gain_switch_param_t gain switching
     * @param callback            onAutoGainSwitchState
     *                            AUTO_GAIN_SWITCH_IDLE(0):  Initial state. Monitor the gain by 'frame_data'
     *                            AUTO_GAIN_SWITCH_SWITCHING(1): Representations switching. Ignore the temperature value for few frames.
     *                            onAutoGainSwitchResult
     *                            void onAutoGainSwitchResult(int result){
     *                            if (result == 1){
     *                            gain status path success
     *                            }else {
     *                            gain status path fail
     *                            }
     *                            }
     * @return >0 : successed GAIN PATH ENUM;  <=0 :failed IrcmdResult
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int autoGainSwitch(byte[] frame_data, ImageRes_t image_res,
                              AutoGainSwitchInfo_t auto_gain_switch_t,
                              GainSwitchParam_t gain_switch_param_t, AutoGainSwitchCallback callback) {
        // While a switch is settling, each call only advances the wait counter and returns
        // IRCMD_UNSUPPORTED_CMD without reading the frame. The wait ends after waiting_frame_cnt +
        // 1 calls. For example, waiting_frame_cnt 5 skips 6 frames.
        if (auto_gain_switch_t.switched_flag > 0) {
            ++(auto_gain_switch_t.cur_switched_cnt);
            if (auto_gain_switch_t.cur_switched_cnt > auto_gain_switch_t.waiting_frame_cnt) {
                auto_gain_switch_t.switched_flag = 0;
                auto_gain_switch_t.cur_switched_cnt = 0;
            }
            return IrcmdResult.IRCMD_UNSUPPORTED_CMD.getValue();
        }
        int detect_state = gain_switch_detect(frame_data, image_res, gain_switch_param_t);
        if (detect_state < IrcmdResult.IRCMD_SUCCESS.getValue()) {
            return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
        }
        int result = 0;
        // A bright result (1) counts toward the low-gain request, and a dark result (2) counts
        // toward the high-gain request. Each resets the opposite counter, so only consecutive
        // frames of the same kind accumulate.
        if (detect_state == 0x01) { //1 over expose
            auto_gain_switch_t.cur_detected_low_cnt++;
            auto_gain_switch_t.cur_detected_high_cnt = 0;
        } else if (detect_state == 0x02) {//2: over dark
            auto_gain_switch_t.cur_detected_high_cnt++;
            auto_gain_switch_t.cur_detected_low_cnt = 0;
        } else {
            auto_gain_switch_t.cur_detected_low_cnt = 0;
            auto_gain_switch_t.cur_detected_high_cnt = 0;
        }
        // The counter must exceed switch_frame_cnt, so with switch_frame_cnt 3 the fourth
        // consecutive bright or dark frame triggers.
        if ((auto_gain_switch_t.cur_detected_low_cnt > auto_gain_switch_t.switch_frame_cnt) ||
                (auto_gain_switch_t.cur_detected_high_cnt > auto_gain_switch_t.switch_frame_cnt)) {
            auto_gain_switch_t.cur_detected_low_cnt = 0;
            auto_gain_switch_t.cur_detected_high_cnt = 0;
            // The settling period is armed here, before the current gain is read. If the camera is
            // already in the requested gain, the following frames are still skipped.
            auto_gain_switch_t.switched_flag = 1;
            auto_gain_switch_t.cur_switched_cnt = 0;
        } else {
            // IRCMD_ERROR_PARAM doubles as "no switch this frame". Callers cannot tell it apart
            // from a real parameter error by the return code alone.
            return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
        }
        int[] cur_gain_sel = new int[1];
        if (getPropTPDParams(PropTPDParams.TPD_PROP_GAIN_SEL, cur_gain_sel) < IrcmdResult.IRCMD_SUCCESS.getValue()) {
            return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
        }
        // This reads frame_data[100] directly, so frame_data must be longer than 100 bytes even
        // though the detector only bounds itself by the image size.
        Log.e("auto_gain_switch", "temp_frame[100]" + frame_data[100] + " "
                + (float) ((frame_data[100] / 64) - 273) +
                " " + cur_gain_sel[0] + " " + detect_state);
        // Gain 0 is low and 1 is high here, matching the TU/TA range checks in setPropTPDParams. A
        // switch is only sent when the current gain differs from the requested one.
        if ((detect_state == 0x01) && (cur_gain_sel[0] != GAINSELStatus.GAIN_SEL_LOW.getValue())) {
            if (callback != null) {
                callback.onAutoGainSwitchState(GAINSELStatus.GAIN_SEL_LOW);
            }
            // The state callback fires before the command and the result callback after it.
            // Listeners can use that ordering to ignore frames taken while the gain is changing.
            result = setPropTPDParams(PropTPDParams.TPD_PROP_GAIN_SEL, GAINSELStatus.GAIN_SEL_LOW);
            if (callback != null) {
                callback.onAutoGainSwitchResult(GAINSELStatus.GAIN_SEL_LOW, result);
            }
            return result;
        } else if ((detect_state == 0x02) && (cur_gain_sel[0] != GAINSELStatus.GAIN_SEL_HIGH.getValue())) {
            if (callback != null) {
                callback.onAutoGainSwitchState(GAINSELStatus.GAIN_SEL_HIGH);
            }
            result = setPropTPDParams(PropTPDParams.TPD_PROP_GAIN_SEL, GAINSELStatus.GAIN_SEL_HIGH);
            if (callback != null) {
                callback.onAutoGainSwitchResult(GAINSELStatus.GAIN_SEL_HIGH, result);
            }
            return result;
        }
        return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
    }

    /**
     * Listener for autoGainSwitch. The state callback fires before the gain command and the result
     * callback fires after it with that command's return code.
     */
    public interface AutoGainSwitchCallback {
        void onAutoGainSwitchState(GAINSELStatus gainSel);

        void onAutoGainSwitchResult(GAINSELStatus gainSel, int result);
    }

    /**
     * Each IRCMD instance keeps its own overexposure state, so two cameras calling
     * avoidOverexposure do not advance or reset each other's counts.
     */
    private int cur_overexposure_cnt;
    private int overexposure_frame_cnt;
    private int last_detect_flag;

    /**
     * Returns 1 when more than area_cnt_prop of all pixels are at or above temp_threshold. The
     * pixel decoding matches gain_switch_detect: two bytes per pixel, low byte first, with 2 *
     * width * height bytes required.
     */
    private int overexposure_detect(byte[] frame_data, ImageRes_t image_res, int temp_threshold, float area_cnt_prop) {
        int result = 0, temp = 0, cnt = 0;
        if (frame_data == null) {
            return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
        }
        if (area_cnt_prop > 1) {
            return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
        }
        for (int i = 0; i < image_res.width * image_res.height; i++) {
            temp = (frame_data[2 * i + 1] & 0xFF) << 8;
            temp |= (frame_data[2 * i] & 0xFF);
            if (temp >= temp_threshold) {
                cnt++;
            }
        }
        if (cnt > (image_res.width * image_res.height) * area_cnt_prop) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Call once per frame. The trigger and reopen counts are frames, and the state persists across
     * calls in this instance's fields.
     */
    public int avoidOverexposure(GainStatus gainStatus, byte[] frame_data, ImageRes_t image_res, int low_temp_thr, int high_temp_thr, float area_cnt_prop, int trigger_frames, int reopen_frames, AvoidOverexposureCallback avoid_overexposure_callback) {
        int temp_threshold = 0;
        // If gainStatus is neither HIGH_GAIN nor LOW_GAIN, the threshold stays 0 and every pixel
        // counts as overexposed.
        if (GainStatus.HIGH_GAIN.equals(gainStatus)) {
            temp_threshold = high_temp_thr;
        } else if (GainStatus.LOW_GAIN.equals(gainStatus)) {
            temp_threshold = low_temp_thr;
        }
        int detect_state = overexposure_detect(frame_data, image_res, temp_threshold, area_cnt_prop);
        if (detect_state < IrcmdResult.IRCMD_SUCCESS.getValue()) {
            return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
        }
        if (detect_state == 1) {
            overexposure_frame_cnt++;
            // Protection engages on the (trigger_frames + 1)th consecutive overexposed frame. A
            // single normal frame resets the run.
            if (overexposure_frame_cnt > trigger_frames) {
                overexposure_frame_cnt = 0;
                if (avoid_overexposure_callback != null)
                    avoid_overexposure_callback.onAvoidOverexposureState(true);
                // The shutter is closed first and automatic shutter control is disabled second, so
                // the closed shutter is not reopened by the automatic control.
                setShutterManualSwitch(ShutterManualSwitchType.SHUTTER_CLOSE);
                setShutterStatus(ShutterStatus.SHUTTER_CTL_DIS);
                // Once set, the reopen countdown below advances on every call, whether or not
                // later frames are still overexposed.
                last_detect_flag = 1;
                return IrcmdResult.IRCMD_SUCCESS.getValue();
            }
        } else {
            overexposure_frame_cnt = 0;
        }

        if (last_detect_flag == 1) {
            ++cur_overexposure_cnt;
            // The shutter reopens after reopen_frames + 1 calls since protection engaged.
            // Re-enabling control before opening reverses the order used when closing.
            if (cur_overexposure_cnt > reopen_frames) {
                cur_overexposure_cnt = 0;
                if (avoid_overexposure_callback != null)
                    avoid_overexposure_callback.onAvoidOverexposureState(false);
                setShutterStatus(ShutterStatus.SHUTTER_CTL_EN);
                setShutterManualSwitch(ShutterManualSwitchType.SHUTTER_OPEN);
                last_detect_flag = 0;
                // Returns 1 on reopen and IRCMD_SUCCESS on engage, so callers can tell the two
                // transitions apart. All other outcomes return IRCMD_ERROR_PARAM.
                return 1;
            }
        }
        return IrcmdResult.IRCMD_ERROR_PARAM.getValue();
    }

    /**
     * Receives true when the shutter is closed for overexposure and false when it is reopened.
     */
    public interface AvoidOverexposureCallback {
        void onAvoidOverexposureState(boolean overExp);
    }

    /**
     * 防过曝相关配置
     *
     * @param params 参数key
     * @param value  参数对应值
     * @return <0 失败
     * @return 0 success
     */
    /**
     * Anti-Overexposure Related Configuration
     *
     * @param params Parameter key
     * @param value  Value corresponding to the parameter
     * @return A value less than 0 indicates failure.
     */
    public int setOverexposureParams(PropOverexposureParams params, PropOverexposureParamsValue value) {
        int ret = 0;
        int data = 0;
        switch (params) {
            case OVEXP_PROP_PIX_THRESHOLD:
            case OVEXP_PROP_CNT_THRESHOLD:
            case OVEXP_PROP_CNT_DELAY_CLOSE:
                if (!(value instanceof PropOverexposureParamsValue.NumberType)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropOverexposureParamsValue.NumberType) value).getValue();
                // Numeric overexposure settings are limited to the 16-bit range 0..65535.
                if (data < 0 || data > 65535) {
                    throw new IllegalArgumentException("The min value is 0 and max is 65535");
                }
                break;
            case OVEXP_PROP_SWITCH:
                if (!(value instanceof PropOverexposureParamsValue.StatusSwith)) {
                    throw new RuntimeException("The format of the parameter type and the type value do not match.");
                }
                data = ((PropOverexposureParamsValue.StatusSwith) value).getValue();
                break;
        }
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.set_prop_overexposure_params(params.getValue(), data, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.set_prop_overexposure_params(params.getValue(), data, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.set_prop_overexposure_params(params.getValue(), data, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }


    /**
     * 获取防过曝配置参数
     *
     * @param params 参数key
     * @param value  长度为1数组，接收返回的参数值。
     * @return <0 失败
     * @return 0 success
     */
    /**
     * Get Configuration Parameters for Anti-Overexposure.
     *
     * @param params Parameter key.
     * @param value  An array with a length of 1 to receive the returned parameter value.
     * @return      <0 indicates failure.
     */
    public int getOverexposureParams(PropOverexposureParams params, long[] value) {
        int ret = 0;
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            ret = LibIRCMD.get_prop_overexposure_params(params.getValue(), value, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            ret = LibIRI2CCMD.get_prop_overexposure_params(params.getValue(), value, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            ret = LibIRI2CMini640CMD.get_prop_overexposure_params(params.getValue(), value, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
        return ret;
    }


    /**
     * 启动数据采集并控制传感器开始采集数据
     *
     * @return <0 失败，或操作失败
     * @return 0 success
     */
    /**
     * Start data collection and control the sensor to start collecting data.
     *
     * @return    < 0 Failure, indicates that the operation failed.
     */
    public int startCapture() {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.start_capture(id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.start_capture(i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.start_capture(id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 控制传感器采集Raw图像
     *
     * @return <0 失败，或操作失败
     * @return 0 success
     */
    /**
     * Control the sensor to capture raw images.
     *
     * @return    < 0 Failure, indicates that the operation failed.
     */

    public int getCaptureData() {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.get_capture_data(id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.get_capture_data(i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.get_capture_data(id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 退出采集并控制传感器停止采集数据
     * 不允许交叉使用raw数据和其它数据
     *
     * @return <0 失败，或操作失败
     * @return 0 success
     */
    /**
     * Exit data collection and control the sensor to stop collecting data.
     * Mixing raw data with other data types is not allowed.
     *
     * @return    < 0 Failure, indicates that the operation failed.
     */
    public int exitCapture() {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.exit_capture(id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.exit_capture(i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.exit_capture(id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 点测温显示
     *
     * @param pathid 指定要画点测温的通道，可选：可见光和红外通道。
     * @param increase 显示模式。不基于原有回显基础，新加点测温数据(传1), 基于原有回显基础，新加点测温数据(传2)
     * @param dpd_data 点测温数据 pixel_x(2Byte) pixel_y(2Byte) red(1Byte) green(1Byte) blue(1Byte) 总共设置 8 Bytes
     * @return <0 失败
     * 开启时，数据流控制根据需要显示的目标物个数；关闭时，注意：数据流为 8 字节数据，array[2] 为关闭标志位，为 0 时代表关闭。
     */
    /**
     * Display Point Temperature
     *
     * @param pathid    Specify the channel for point temperature measurement, either visible light or infrared channel.
     * @param increase  Specify the display mode:
     *                   - Mode 1: Add new point temperature data without preserving the existing display.
     *                   - Mode 2: Add new point temperature data while preserving the existing display.
     * @param dpd_data  Point temperature data format:
     *                   - pixel_x (2 bytes)
     *                   - pixel_y (2 bytes)
     *                   - red (1 byte)
     *                   - green (1 byte)
     *                   - blue (1 byte)
     *
     *                   When enabling, control the data stream based on the number of target objects to be displayed.
     *                   When disabling, note that the data stream is 8 bytes, and array[2] is the on/off flag.
     *                   When it is 0, it means it is turned off.
     *
     * @return           A value less than 0 indicates failure.
     */
    public int showPointTemperature(PreviewPathChannel pathid, byte increase, int[] dpd_data) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_show_point_temp(pathid.getValue(), increase, dpd_data, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 关闭点测温显示
     *
     * @param pathid 指定要画点测温的通道，可选：可见光和红外通道。
     * @param increase 显示模式。不基于原有回显基础，新加点测温数据(传1), 基于原有回显基础，新加点测温数据(传2)
     * @return <0 失败
     */
    /**
     * Turn Off Point Temperature Display
     *
     * @param pathid    Specify the channel for point temperature measurement, either visible light or infrared channel.
     * @param increase  Specify the display mode:
     *                   - Mode 1: Add new point temperature data without preserving the existing display.
     *                   - Mode 2: Add new point temperature data while preserving the existing display.
     *
     * @return          A value less than 0 indicates failure.
     */
    public int hidePointTemperature(PreviewPathChannel pathid, byte increase) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_hide_point_temp(pathid.getValue(), increase, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 区域测温显示
     *
     * @param pathid 指定要画区域测温的通道，可选：可见光和红外通道。
     * @param increase 显示模式。不基于原有回显基础，新加区域测温数据(传1), 基于原有回显基础，新加区域测温数据(传2)
     * @param rpd_data 矩形测温的数据结构(数据流长度为4*2 + 4*2)。XPixel_start(2字节) YPixel_start(2字节) XPixel_end(2字节) YPixel_end(2字节) color:R(1字节) G(1字节) B(1字节)
     * @return <0 失败
     */
    /**
     * Display Region Temperature
     *
     * @param pathid    Specify the channel for region temperature measurement, either visible light or infrared channel.
     * @param increase  Specify the display mode:
     *                   - Mode 1: Add new region temperature data without preserving the existing display.
     *                   - Mode 2: Add new region temperature data while preserving the existing display.
     * @param rpd_data  Data structure for rectangular region temperature measurement (data stream length is 4 * 2 + 4 * 2):
     *                   - XPixel_start (2 bytes) YPixel_start (2 bytes)
     *                   - XPixel_end (2 bytes) YPixel_end (2 bytes)
     *                   - R (1 byte) G (1 byte) B (1 byte)
     *
     * @return          A value less than 0 indicates failure.
     */
    public int showRectTemperature(PreviewPathChannel pathid, byte increase, int[] rpd_data) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_show_rect_temp(pathid.getValue(), increase, rpd_data, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 关闭区域测温显示
     *
     * @param pathid 指定要画区域测温的通道，可选：可见光和红外通道。
     * @param increase 显示模式。不基于原有回显基础，新加区域测温数据(传1), 基于原有回显基础，新加区域测温数据(传2)
     * @return <0 失败
     */
    /**
     * Turn Off Region Temperature Display
     *
     * @param pathid    Specify the channel for region temperature measurement, either visible light or infrared channel.
     * @param increase  Specify the display mode:
     *                   - Mode 1: Add new region temperature data without preserving the existing display.
     *                   - Mode 2: Add new region temperature data while preserving the existing display.
     *
     * @return          A value less than 0 indicates failure.
     */
    public int hideRectTemperature(PreviewPathChannel pathid, byte increase) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_hide_rect_temp(pathid.getValue(), increase, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 全帧温度显示
     *
     * @param pathid 通道。
     * @param data   全帧测温显示数据。
     * @return <0 失败
     */
    /**
     * Display Full Frame Temperature
     *
     * @param pathid    The channel.
     * @param data      Full frame temperature display data.
     *
     * @return          A value less than 0 indicates failure.
     */
    public int showFrameTemperature(PreviewPathChannel pathid, byte[] data) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_show_frame_temp(pathid.getValue(), data, id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.tpd_show_frame_temp(pathid.getValue(), data, i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.tpd_show_frame_temp(pathid.getValue(), data, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 关闭全帧温度显示
     *
     * @param pathid 通道。
     * @return <0 失败
     */
    /**
     * Turn Off Full Frame Temperature Display
     *
     * @param pathid    The channel.
     *
     * @return          A value less than 0 indicates failure.
     */
    public int hideFrameTemperature(PreviewPathChannel pathid) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.tpd_hide_frame_temp(pathid.getValue(), id_camera);
        } else if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.tpd_hide_frame_temp(pathid.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.tpd_hide_frame_temp(pathid.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * UVC模式下写地址
     * Write Address in UVC Mode
     *
     * @param data_len Data length (1 or 2 bytes, default big-endian).
     * @param reg_addr Register address.
     * @param data     Data written to the register (supporting single or consecutive address writes).
     * @throws RuntimeException if the current type has no implementation of this method.
     */
    public int xDataWrite(char data_len, byte reg_addr, byte[] data) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.xdata_write(data_len, reg_addr, data, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 获取自适应使能状态
     * Get Adaptive Enable Status
     *
     * @param enable     Array for receiving the adaptive enable status (0: disabled, 1: enabled)
     *                   Corresponds to each gain of the product
     * @return           < 0: operation failed
     *                   0: operation successful.
     * @throws RuntimeException if the product has no implementation of this method or array index overflows.
     */
    public int getPropSelfAdaptionEn(byte[] enable) {
        if (enable == null || enable.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.get_prop_self_adaption_en(enable, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 获取自适应使能状态
     * Get Adaptive Enable Status
     *
     * @param enable     Array for receiving the adaptive enable status (0: disabled, 1: enabled)
     *                   Corresponds to each gain of the product
     * @return           < 0: operation failed
     *                   0: operation successful.
     * @throws RuntimeException if the product has no implementation of this method or array index overflows.
     */
    public int getPropSelfAdaptionEn(int[] enable) {
        if (enable == null || enable.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.get_prop_self_adaption_en(enable, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 设置自适应使能状态
     * Set Adaptive Enable Status
     *
     * @param enable     The adaptive enable status.
     * @return           < 0: operation failed
     *                   0: operation successful.
     * @throws RuntimeException if the product has no implementation of this method.
     */
    public int setPropSelfAdaptionEn(StatusSwitch enable) {
        if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.set_prop_self_adaption_en((byte) enable.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 获取预览帧率
     * Get the Preview Frame Rate
     *
     * @param fps        Array of length 1 to receive the return value.
     * @return          <0 if failed.
     */
    public int getPreviewFPS(int[] fps) {
        if (fps == null || fps.length != 1) {
            throw new IllegalArgumentException("The array cannot be empty and length is 1");
        }
        if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.preview_fps_get(fps, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 设置预览帧率
     * Set the Preview Frame Rate
     *
     * @param fps        Frame rate.
     * @return          <0 if failed.
     */
    public int setPreviewFPS(int fps) {
        if (fps < 1) {
            throw new IllegalArgumentException("The fps min is 1");
        }
        if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.preview_fps_set(fps, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * Get the isothermal state of a specific stream
     *
     * @param channel {@link PreviewPathChannel} - Specify the stream type.
     * @param state   Array to receive the stream's isothermal state.
     * @return        If successful, returns 0. Otherwise, returns -1.
     */

    public int getPropIsothermalSwitch(PreviewPathChannel channel, byte[] state) {
        if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.get_prop_isothermal_switch(channel.getValue(), state, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    public int getPropIsothermalSwitch(int[] statusExistMax) {
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.get_prop_isothermal_switch(statusExistMax, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Set the isothermal state of a specific stream
     * If in temperature measurement mode, disable it first. Set the isothermal temperature parameters:
     * @ Fix the parameter value of the isothermal temperature range to a value in the range of 1000-2000
     * @ Set the maximum temperature: In absolute counts (0-65535)
     * @ Set the maximum temperature: In absolute counts (0-65535)
     *
     * @param channel The target stream to be set.
     * @param state   The desired isothermal state for the stream.
     * @return        If successful, returns 0. Otherwise, returns -1.
     */

    public int setPropIsothermalSwitch(PreviewPathChannel channel, StatusSwitch state) {
        if (IRCMDType.SPI_IR_256_384.equals(ircmdType)) {
            return LibIRI2CCMD.set_prop_isothermal_switch(channel.getValue(), (byte) state.getValue(), i2c_path, slave_address);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.set_prop_isothermal_switch(channel.getValue(), (byte) state.getValue(), id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * Get Isothermal Range Parameters
     *
     * @param A Array buffer for receiving "Set the Fixed Isothermal Temperature Range".
     * @param B Array buffer for receiving "Maximum Temperature Threshold".
     * @return  If successful, returns 0. Otherwise, returns -1.
     */
    public int getPropIsothermalParam(int[] A, int[] B) {
        if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.get_prop_isothermal_param(A, B, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Set Isothermal Range Parameters
     *
     * @param Fixedinterval Set the fixed value of the "Fixed Isothermal Interval", with a value range of 1000 to 2000.
     * @param maxThreshold  Set the "Maximum Temperature Threshold", defined as an absolute count value ranging from 0 to 65535.
     * @return              If successful, returns 0. Otherwise, returns -1.
     */
    public int setPropIsothermalParam(int Fixedinterval, int maxThreshold) {
        if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.set_prop_isothermal_param(Fixedinterval, maxThreshold, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Set Isothermal Temperature Without A Fixed Interval
     *
     * @param proportion Proportion value for the "Isothermal Color Coverage Range." Accepts one decimal place ranging from 0 to 255.
     * @param gear_size  Adjust the size of the "Isothermal Color Range." The step length is the proportion corresponding to each color gear.
     *                   The larger the proportion, the larger the gear_size, and vice versa.
     * @return           0 indicates success, while -1 indicates failure.
     */
    public int setIsothermalTempWithoutFix(int proportion, int gear_size) {
        // proportion must be greater than or equal to gear_size. Equal values pass.
        if (proportion < gear_size) {
            throw new IllegalArgumentException("highTemp must be smaller than lowTemp");
        }
        if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.set_isothermal_temp_without_fix(proportion, gear_size, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Set Isothermal Temperature With A Fixed Range
     *
     * @param type          Gain status; selects which NUC table is used.
     * @param nuc_table     NUC table used in high gain.
     * @param nuc_table_ext NUC table used in low gain.
     * @param ems           Emissivity, with a value range of 0 to 1.
     * @param TA            Ambient temperature.
     * @param TU            Background temperature.
     * @param dist          Distance, with a value range of 0 to 50.
     * @param hum           Humidity, with a value range of 0 to 1.
     * @param ptemp         Upper isothermal value; must not be smaller than proportion.
     * @param proportion    Lower isothermal value.
     * @param mode          Gain mode.
     * @return           0 indicates success, while -1 indicates failure.
     */
    public int setIsothermalTempFixed(GainStatus type, byte[] nuc_table, byte[] nuc_table_ext, double ems, double TA, double TU, double dist, double hum, int ptemp, int proportion, GainMode mode) {
        if (!(type instanceof GainStatus)) {
            throw new RuntimeException("The format of the parameter type and the type value do not match.");
        }
        if (ems < 0 || ems > 1) {
            throw new IllegalArgumentException("The min ems is 0 and max is 1");
        }
        // Same gain-dependent TA/TU ranges as temperatureCorrection.
        if (type == GainStatus.LOW_GAIN) {
            if (TA < -43 || TA > 600) {
                throw new IllegalArgumentException("The min ta is -43 and max is 600");
            }
            if (TU < -43 || TU > 600) {
                throw new IllegalArgumentException("The min tu is -43 and max is 600");
            }
        } else {
            if (TA < -43 || TA > 157) {
                throw new IllegalArgumentException("The min ta is -43 and max is 157");
            }
            if (TU < -43 || TU > 157) {
                throw new IllegalArgumentException("The min tu is -43 and max is 157");
            }
        }
        if (dist < 0 || dist > 50) {
            throw new IllegalArgumentException("The min dist is 0 and max is 50");
        }
        if (hum < 0 || hum > 1) {
            throw new IllegalArgumentException("The hum dist is 0 and max is 1");
        }
        // ptemp must be greater than or equal to proportion. Equal values are accepted.
        if (ptemp < proportion) {
            throw new IllegalArgumentException("highTemp must be smaller than lowTemp");
        }
        if (!(mode instanceof GainMode)) {
            throw new RuntimeException("The format of the parameter type and the type value do not match.");
        }
        int setType = mode.getValue();
        if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            // The low gain status uses nuc_table_ext and any other status uses nuc_table.
            if (type == GainStatus.LOW_GAIN) {
                return LibIRI2CMini640CMD.set_isothermal_temp_fixed(nuc_table_ext, ems, TA, TU, dist, hum, ptemp, proportion, setType, id_camera);
            } else {
                return LibIRI2CMini640CMD.set_isothermal_temp_fixed(nuc_table, ems, TA, TU, dist, hum, ptemp, proportion, setType, id_camera);
            }
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }


    /**
     * 读红外模组的隐私数据
     * Read the Privacy Data of the Infrared Module
     *
     * @param type           参考 {@link GainMode}:ORIGIN(0),SELF_ADAPTIVE(1),ENVIROMENT(2)
     *                       Refer to {@link GainMode}: ORIGIN(0), SELF_ADAPTIVE(1), ENVIRONMENT(2)
     * @param avgtemp        本地平均温度 1 byte，取值范围 0~128
     *                       Local average temperature: 1 byte, value range 0~128
     * @param avgtempExt     平均温度 1 byte，取值范围 0~128，取自环境平均温度，功耗测试时使用
     *                       Average temperature: 1 byte, value range 0~128, taken from ambient average temperature, used during power consumption testing
     * @return               返回隐私数据。
     *                       Return the privacy data.
     * @throws RuntimeException：如果当前类型没有实现此方法。
     *                       RuntimeException: Throws a runtime exception if the current type does not implement this method.
     */
    public int readPrivData(GainMode type, byte[] avgtemp, byte[] avgtempExt) {
        if (!(type instanceof GainMode)) {
            throw new RuntimeException("The format of the parameter type and the type value do not match.");
        }
        int setType = type.getValue();
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.read_priv(setType, avgtemp, avgtempExt, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读红外模组的KT板数据
     * Read the KT Board Data from the Infrared Module
     *
     * @param type     参考 {@link GainMode}:ORIGIN(0),SELF_ADAPTIVE(1),ENVIROMENT(2)
     *                 Refer to {@link GainMode}: ORIGIN(0), SELF_ADAPTIVE(1), ENVIRONMENT(2)
     * @param table    原增益的KT表，应用时传入空数组即可。大小8192。
     *                 The KT table for the original gain can be used by passing an empty array. Size: 8192.
     * @param tableExt 替换0级增益的KT表，若无单独处理则与table内容保持一致。大小8192。
     *                 The KT table for replacing gain level 0, remains the same as the table content if not separately processed. Size: 8192.
     * @return         返回KT板数据。
     *                 Return the KT board data.
     * @throws RuntimeException：如果当前类型没有实现此方法。
     *                 RuntimeException: Throws a runtime exception if the current type does not implement this method.
     */
    public int readKTData(GainMode type, short[] table, short[] tableExt) {
        if (!(type instanceof GainMode)) {
            throw new RuntimeException("The format of the parameter type and the type value do not match.");
        }
        int setType = type.getValue();
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.read_kt(setType, table, tableExt, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读红外模组的BT板数据
     * Read the BT Board Data from the Infrared Module
     *
     * @param type       参考 {@link GainMode}:ORIGIN(0),SELF_ADAPTIVE(1),ENVIROMENT(2)
     *                   Refer to {@link GainMode}: ORIGIN(0), SELF_ADAPTIVE(1), ENVIRONMENT(2)
     * @param btTable    原增益的BT表，应用时传入空数组即可。大小8192。
     *                   The BT table for the original gain can be used by passing an empty array. Size: 8192.
     * @param btTableExt 替换0级增益的BT表，若无单独处理则与table内容保持一致。大小8192。
     *                   The BT table for replacing gain level 0, remains the same as the table content if not separately processed. Size: 8192.
     * @return           返回BT板数据。
     *                   Return the BT board data.
     * @throws RuntimeException：如果当前类型没有实现此方法。
     *                   RuntimeException: Throws a runtime exception if the current type does not implement this method.
     */
    public int readBTData(GainMode type, short[] btTable, short[] btTableExt) {
        if (!(type instanceof GainMode)) {
            throw new RuntimeException("The format of the parameter type and the type value do not match.");
        }
        int setType = type.getValue();
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.read_bt(setType, btTable, btTableExt, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读取OEM参数
     * Read OEM Parameters
     *
     * @param buf        OEM缓存区。大小与 AT24C04 大小一致。
     *                   The OEM buffer. Size should match that of AT24C04.
     * @return          0：设置成功，其它：设置失败。
     *                   Return 0 if successful, or other values if failed.
     * @throws RuntimeException：如果当前类型没有实现此方法或缓冲区超过最大值。
     *                   RuntimeException: Throws a runtime exception if the current type does not implement this method or if the buffer exceeds the maximum value.
     */
    public int oemRead(byte[] buf) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            // Buffer length limits differ by type: 4096 bytes here, 128 for Mini and 480 for Mini
            // V2.
            if (buf.length > 4096) {
                throw new RuntimeException("The max length is 128.");
            }
            return LibIRCMD.oem_read(buf, id_camera);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            if (buf.length > 128) {
                throw new RuntimeException("The max length is 128.");
            }
            return LibIRI2CMini640CMD.oem_read(buf, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            if (buf.length > 480) {
                throw new RuntimeException("The max length is 480.");
            }
            return LibIRMINI640_384_V2.oem_read(buf, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 保存OEM参数
     * Save OEM Parameters
     *
     * @param buf        OEM缓存区。大小与 AT24C04 大小一致。
     *                   The OEM buffer. Size should match that of AT24C04.
     * @return          0：设置成功，其它：设置失败。
     *                   Return 0 if successful, or other values if failed.
     * @throws RuntimeException：如果当前类型没有实现此方法或缓冲区超过最大值。
     *                   RuntimeException: Throws a runtime exception if the current type does not implement this method or if the buffer exceeds the maximum value.
     */
    public int oemWrite(byte[] buf) {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            if (buf.length > 4096) {
                throw new RuntimeException("The max length is 128.");
            }
            // For this type the OEM area is erased before the write, and the erase result is not
            // checked.
            oemErase();
            return LibIRCMD.oem_write(buf, id_camera);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            if (buf.length > 128) {
                throw new RuntimeException("The max length is 128.");
            }
            // Erase-then-write also applies here. The V2 branch below writes without erasing.
            oemErase();
            return LibIRI2CMini640CMD.oem_write(buf, id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            if (buf.length > 480) {
                throw new RuntimeException("The max length is 480.");
            }
            return LibIRMINI640_384_V2.oem_write(buf, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * Interface for erasing OEM data
     * 擦除OEM数据接口
     *
     * @return    0：成功，其它：失败。
     *             0: success, other values indicate failure.
     */
    public int oemErase() {
        if (IRCMDType.USB_IR_256_384.equals(ircmdType)) {
            return LibIRCMD.oem_erase(id_camera);
        } else if (IRCMDType.USB_MINI_640_512.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288.equals(ircmdType)) {
            return LibIRI2CMini640CMD.oem_erase(id_camera);
        } else if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.oem_erase(id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

    /**
     * 读错误日志
     * Read the Error Log
     *
     * @param data        存放读取日志的缓存，大小为固定 8k。
     * Buffer to store the read log data, with a fixed size of 8k.
     *
     * @return    0：成功，其它：失败。
     * Returns 0 on success, and other values on failure.
     *
     * @throws RuntimeException        如果当前数据长度大小不是 8192，
     *                                 或者不是 Mini640/384V2 系列机器。
     * Throws an exception if the current data length is not 8192,
     * or if the machine is not from the Mini640/384V2 series.
     */
    public int readErrorLog(byte[] data) {
        // The length is checked before the type, so a wrong-size buffer fails even on types that
        // do not support this call.
        if (data.length != 8192) {
            throw new RuntimeException("The data array length must be 8192.");
        }
        if (IRCMDType.USB_MINI_640_512_V2.equals(ircmdType)
                || IRCMDType.USB_MINI_384_288_V2.equals(ircmdType)) {
            return LibIRMINI640_384_V2.read_error_log(data, id_camera);
        } else {
            throw new RuntimeException("This method has not been implemented under this IRCMDType.");
        }
    }

}
