/*
 * Groups the enums and small value types that camera calls take as arguments. Every enum except
 * DataFlowMode pins each constant to an explicit int, so getValue() does not depend on declaration
 * order. The four *Value interfaces let a single parameter accept either a raw number or a named
 * choice for one key.
 */
package com.dalvitro.iruvc.utils;

/**
 * Parameter types shared by the IRCMD calls. Each getValue() is the number the camera's library takes.
 */
public class CommonParams {

    /**
     * Has no getValue(); a constant here carries only its name and its declaration position, so
     * reordering the constants changes ordinal().
     */
    public enum DataFlowMode {
        IMAGE_ONLY_OUTPUT,
        IMAGE_AND_TEMP_OUTPUT
    }

    /**
     * Offers the same two choices as DataFlowMode, but fixes them at 0 and 1.
     */
    public enum BasicImageOutputFormats_e {
        BASIC_IMAGE_OUTPUT_IR(0),
        BASIC_IMAGE_OUTPUT_IR_TEMP(1);

        private final int value;

        BasicImageOutputFormats_e(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * YUV is 0 and Y16 is 1; the YUV byte order is a separate choice in BasicPreviewYuvTypes_e.
     */
    public enum BasicInterfaceFormatTypes_e {
        BASIC_INTERFACE_FORMAT_YUV(0),
        BASIC_INTERFACE_FORMAT_Y16(1);

        private final int value;

        BasicInterfaceFormatTypes_e(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum BasicPreviewYuvTypes_e {
        BASIC_PREVIEW_YUV_YUYV(0),
        BASIC_PREVIEW_YUV_UYVY(1);

        private final int value;

        BasicPreviewYuvTypes_e(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Keys 0 to 3 are named after the four parameter groups that have their own Prop* enums.
     * DefaultConfigType below also starts at 0, but its numbers mean other things.
     */
    public enum DefaultConfigParams {
        DEF_CFG_PROP_IMAGE(0),
        DEF_CFG_PROP_AUTO_SHUTTER(1),
        DEF_CFG_PROP_OVEREXPOSURE(2),
        DEF_CFG_PROP_TPD(3);

        private final int value;

        DefaultConfigParams(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * DEF_CFG_ALL is 0, as DEF_CFG_PROP_IMAGE is in DefaultConfigParams; the two types stay
     * separate even where their numbers coincide.
     */
    public enum DefaultConfigType {
        DEF_CFG_ALL(0),
        DEF_CFG_TPD(1),
        DEF_CFG_DEAD_PIXEL(2);

        private final int value;

        DefaultConfigType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Nine contiguous codes, 0 through 8; DEV_INFO_GET_PN is 7 and DEV_INFO_GET_SN is 8.
     */
    public enum DeviceInfoType {
        DEV_INFO_CHIP_ID(0),
        DEV_INFO_FW_COMPILE_DATE(1),
        DEV_INFO_DEV_QUALIFICATION(2),
        DEV_INFO_IR_INFO(3),
        DEV_INFO_PROJECT_INFO(4),
        DEV_INFO_GET_SENSOR_ID(5),
        DEV_INFO_FW_BUILD_VERSION_INFO(6),
        DEV_INFO_GET_PN(7),
        DEV_INFO_GET_SN(8);

        private final int value;

        DeviceInfoType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Three modes numbered 0 to 2.
     */
    public enum GainMode {
        ORIGIN(0),
        SELF_ADAPTIVE(1),
        ENVIROMENT(2);

        private final int value;

        GainMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Uses the same numbers as GAINSELStatus, LOW 0 and HIGH 1, yet the types stay apart:
     * avoidOverexposure takes a GainStatus, while the gain property takes a GAINSELStatus.
     */
    public enum GainStatus {
        LOW_GAIN(0),
        HIGH_GAIN(1);

        private final int value;

        GainStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Numbering starts at 1, so no channel has the value 0: infrared is 1 and visible light is 2.
     */
    public enum PreviewPathChannel {
        PREVIEW_PATH_INFRARED(1),
        PREVIEW_PATH_VISIBLE_LIGHT(2);

        private final int value;

        PreviewPathChannel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Five keys numbered 0 to 4, with the switch first.
     */
    public enum PropAutoShutterParameter {
        SHUTTER_PROP_SWITCH(0),
        SHUTTER_PROP_MIN_INTERVAL(1),
        SHUTTER_PROP_MAX_INTERVAL(2),
        SHUTTER_PROP_TEMP_THRESHOLD_OOC(3),
        SHUTTER_PROP_TEMP_THRESHOLD_B(4);

        private final int value;

        PropAutoShutterParameter(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Values for {@link PropAutoShutterParameter}; each key takes the kind its switch in IRCMD checks.
     */
    public interface PropAutoShutterParameterValue {
        /**
         * Wraps any int without a range check. The enclosing interface declares no getValue(), so
         * code holding a PropAutoShutterParameterValue has to test for NumberType or StatusSwith
         * before reading the number.
         */
        class NumberType implements PropAutoShutterParameterValue {
            private final int value;

            public NumberType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * OFF is 0 and ON is 1. Types nested in an interface are implicitly public and static, so
         * this enum and NumberType can be used from outside without a public modifier.
         */
        enum StatusSwith implements PropAutoShutterParameterValue {
            OFF(0),
            ON(1);

            private final int value;

            StatusSwith(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    /**
     * Thirteen keys numbered 0 to 12 without gaps.
     */
    public enum PropImageParams {
        IMAGE_PROP_LEVEL_TNR(0),
        IMAGE_PROP_LEVEL_SNR(1),
        IMAGE_PROP_LEVEL_DDE(2),
        IMAGE_PROP_SEL_ROI(3),
        IMAGE_PROP_SEL_FLYER(4),
        IMAGE_PROP_SEL_MIRROR_FLIP(5),
        IMAGE_PROP_LEVEL_DDE_STR(6),
        IMAGE_PROP_LEVEL_BOS(7),
        IMAGE_PROP_LEVEL_CONTRAST(8),
        IMAGE_PROP_LEVEL_MAX_GAIN(9),
        IMAGE_PROP_LEVEL_BRIGHTNESS(10),
        IMAGE_PROP_ONOFF_AGC(11),
        IMAGE_PROP_MODE_AGC(12);

        private final int value;

        PropImageParams(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Values for {@link PropImageParams}; each key takes the kind its switch in IRCMD checks.
     */
    public interface PropImageParamsValue {
        /**
         * The same wrapper as the other NumberType classes, but a distinct type, so it fits only
         * where a PropImageParamsValue is expected.
         */
        class NumberType implements PropImageParamsValue {
            private final int value;

            public NumberType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        enum StatusSwith implements PropImageParamsValue {
            OFF(0),
            ON(1);

            private final int value;

            StatusSwith(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * TNR, SNR and DDE each offer the four levels 0 to 3.
         */
        enum TNRType implements PropImageParamsValue {
            TNR_0(0),
            TNR_1(1),
            TNR_2(2),
            TNR_3(3);

            private final int value;

            TNRType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        enum SNRType implements PropImageParamsValue {
            SNR_0(0),
            SNR_1(1),
            SNR_2(2),
            SNR_3(3);

            private final int value;

            SNRType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        enum DDEType implements PropImageParamsValue {
            DDE_0(0),
            DDE_1(1),
            DDE_2(2),
            DDE_3(3);

            private final int value;

            DDEType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * ROI_DISABLE is 0, and the three positions take 1 to 3.
         */
        enum ROIType implements PropImageParamsValue {
            ROI_DISABLE(0),
            ROI_TOP(1),
            ROI_MIDDLE(2),
            ROI_BOTTOM(3);

            private final int value;

            ROIType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * MIRROR_FLIP's 3 equals ONLY_MIRROR | ONLY_FLIP, that is 1 | 2.
         */
        enum MirrorFlipType implements PropImageParamsValue {
            NO_MIRROR_FLIP(0),
            ONLY_MIRROR(1),
            ONLY_FLIP(2),
            MIRROR_FLIP(3);

            private final int value;

            MirrorFlipType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * Offers only three levels, 0 to 2, unlike the four of TNR, SNR and DDE.
         */
        enum AGCType implements PropImageParamsValue {
            AGC_0(0),
            AGC_1(1),
            AGC_2(2);

            private final int value;

            AGCType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    /**
     * Four keys numbered 0 to 3, with the switch last rather than first as in
     * PropAutoShutterParameter.
     */
    public enum PropOverexposureParams {
        OVEXP_PROP_PIX_THRESHOLD(0),
        OVEXP_PROP_CNT_THRESHOLD(1),
        OVEXP_PROP_CNT_DELAY_CLOSE(2),
        OVEXP_PROP_SWITCH(3);

        private final int value;

        PropOverexposureParams(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Values for {@link PropOverexposureParams}; each key takes the kind its switch in IRCMD checks.
     */
    public interface PropOverexposureParamsValue {
        class NumberType implements PropOverexposureParamsValue {
            private final int value;

            public NumberType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        enum StatusSwith implements PropOverexposureParamsValue {
            OFF(0),
            ON(1);

            private final int value;

            StatusSwith(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    /**
     * Six keys numbered 0 to 5; AutoControlTest sets TPD_PROP_GAIN_SEL with a GAINSELStatus and
     * reads it back as an int.
     */
    public enum PropTPDParams {
        TPD_PROP_DISTANCE(0),
        TPD_PROP_EMS(1),
        TPD_PROP_TAU(2),
        TPD_PROP_TU(3),
        TPD_PROP_TA(4),
        TPD_PROP_GAIN_SEL(5);

        private final int value;

        PropTPDParams(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Values for {@link PropTPDParams}; each key takes the kind its switch in IRCMD checks.
     */
    public interface PropTPDParamsValue {
        class NumberType implements PropTPDParamsValue {
            private final int value;

            public NumberType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * GAIN_SEL_LOW is 0 and GAIN_SEL_HIGH is 1, the numbers that AutoControlTest's gain()
         * helper compares against after a read.
         */
        enum GAINSELStatus implements PropTPDParamsValue {
            GAIN_SEL_LOW(0),
            GAIN_SEL_HIGH(1);

            private final int value;

            GAINSELStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    /**
     * Has the same four constants and numbers as PseudoColorTypeMini640 but is a separate type, so
     * a parameter typed as one rejects the other at compile time.
     */
    public enum PseudoColorType {
        PSEUDO_WHITE_HOT(0),
        PSEUDO_BLACK_HOT(1),
        PSEUDO_IRON(2),
        PSEUDO_RAINBOW(3);

        private final int value;

        PseudoColorType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum PseudoColorTypeMini640 {
        PSEUDO_WHITE_HOT(0),
        PSEUDO_BLACK_HOT(1),
        PSEUDO_IRON(2),
        PSEUDO_RAINBOW(3);

        private final int value;

        PseudoColorTypeMini640(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Four calculation types numbered 0 to 3.
     */
    public enum RMCoverAutoCalcType {
        RMCOVER_AUTO_CALC_STDC(0),
        RMCOVER_AUTO_CALC_MULTI_POINT_K(1),
        RMCOVER_AUTO_CALC_TWO_POINT_K(2),
        RMCOVER_AUTO_CALC_TWO_POINT_FIXED_K(3);

        private final int value;

        RMCoverAutoCalcType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Close is 0 and open is 1, as in ShutterManualSwitchType.
     */
    public enum RMCoverStsSwitchStatus {
        RMCOVER_CLOSE(0),
        RMCOVER_OPEN(1);

        private final int value;

        RMCoverStsSwitchStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ShutterManualSwitchType {
        SHUTTER_CLOSE(0),
        SHUTTER_OPEN(1);

        private final int value;

        ShutterManualSwitchType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Unlike the on/off enums here, 0 means enabled and 1 disabled, so an ON/OFF number passed in
     * its place inverts the meaning.
     */
    public enum ShutterStatus {
        SHUTTER_CTL_EN(0),
        SHUTTER_CTL_DIS(1);

        private final int value;

        ShutterStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * SPI_CFG_ALL is 0 and SPI_CFG_TPD is 1, the same numbering as DEF_CFG_ALL and DEF_CFG_TPD.
     */
    public enum SpiConfigType {
        SPI_CFG_ALL(0),
        SPI_CFG_TPD(1);

        private final int value;

        SpiConfigType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The realtime stream is 0 and still capture is 1; Example starts the realtime stream.
     */
    public enum StartPreviewMode {
        PREVIEW_MODE_REALTIME_STREAM(0),
        PREVIEW_MODE_STILL_CAPTURE(1);

        private final int value;

        StartPreviewMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * SOURCE_NONE holds 0, so the other sources run from 1 to 3; Example passes SOURCE_NUC_OUTPUT,
     * which is 1.
     */
    public enum StartPreviewSource {
        SOURCE_NONE(0),
        SOURCE_NUC_OUTPUT(1),
        SOURCE_RAW_HIGH_GAIN(2),
        SOURCE_RAW_LOW_GAIN(3);

        private final int value;

        StartPreviewSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * This top-level enum is distinct from the nested StatusSwith enums, though both use OFF 0 and
     * ON 1, so a parameter typed with a nested interface cannot take it.
     */
    public enum StatusSwitch {
        OFF(0),
        ON(1);

        private final int value;

        StatusSwitch(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Starts at 1, and RECAL_RESET_KT at 3 follows the two point steps.
     */
    public enum TPDKtBtRecal2PointType {
        RECAL_FIRST_POINT(1),
        RECAL_SECOND_POINT(2),
        RECAL_RESET_KT(3);

        private final int value;

        TPDKtBtRecal2PointType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Four steps numbered 1 to 4, two for KT followed by two for BT.
     */
    public enum TPDKtBtRecalPointType {
        RECAL_KT_FIRST_TEMP(1),
        RECAL_KT_SECOND_TEMP(2),
        RECAL_BT_FIRST_TEMP(3),
        RECAL_BT_SECOND_TEMP(4);

        private final int value;

        TPDKtBtRecalPointType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * UPDATE_OOC is 0 and UPDATE_B is 1.
     */
    public enum UpdateOOCOrBType {
        UPDATE_OOC(0),
        UPDATE_B(1);

        private final int value;

        UpdateOOCOrBType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Five sources numbered 0 to 4, with temperature first at 0.
     */
    public enum Y16ModePreviewSrcType {
        Y16_MODE_TEMPERATURE(0),
        Y16_MODE_IR(1),
        Y16_MODE_KBC(2),
        Y16_MODE_SNR(3),
        Y16_MODE_DDE(4);

        private final int value;

        Y16ModePreviewSrcType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
