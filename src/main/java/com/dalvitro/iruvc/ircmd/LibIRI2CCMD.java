/*
 * Binds Java to the iri2ccmd native library through a package-private class of static methods,
 * each native or a thin pass-through, so no state lives on the Java side. Every device command
 * names its target afresh with a device path string and an integer file descriptor. Results come
 * back as int or long values, and the array parameters are Java references that native code can
 * write into. The library loads once, when the class is first initialized, before any method here
 * can run.
 */
package com.dalvitro.iruvc.ircmd;

import com.dalvitro.iruvc.utils.PreviewStartParam_t;

/**=================================================
 * 封装JNI接口
 *=================================================*/
class LibIRI2CCMD {
    //加载so库
    static {
        // System.loadLibrary maps the name through System.mapLibraryName, so on Android or Linux
        // it looks for libiri2ccmd.so; if that fails, the UnsatisfiedLinkError escapes class
        // initialization and later uses of the class fail with NoClassDefFoundError.
        System.loadLibrary("iri2ccmd");
    }

    //获取so库版本号
    static String getIRI2CCMDVersion(){
        return iri2ccmd_version();
    }

    /**
     * Unless bound when the library loads, a native method is resolved on its first call, so a
     * symbol missing from the library shows up then as UnsatisfiedLinkError, not at load time.
     */
    static native String iri2ccmd_version();

    //更新固件
    static native int update_fw(byte[] data, int length, String devPath, int devFd);

    //开始采集
    @Deprecated
    static native int start_capture(String devPath, int devFd);

    //获取采集的数据帧
    @Deprecated
    static native int get_capture_data(String devPath, int devFd);

    //结束数据采集
    @Deprecated
    static native int exit_capture(String devPath, int devFd);

    //开启预览
    static native int preview_start(PreviewStartParam_t param, String devPath, int devFd);

    //结束预览
    static native int preview_stop(int source, String devPath, int devFd);

    //读NUC
    static native long read_nuc(int nucType, int gain, short[] nucHigh, short[] nucLow, String devPath, int devFd, boolean enable);

    //恢复出厂设置
    static native int restore_default_cfg(int type, String devPath, int devFd);
    //开始预览（Y16方式）
    static native int y16_preview_start(int source,int mode,String devPath, int devFd);
    //停止预览（Y16方式）
    static native int y16_preview_stop(int source,String devPath, int devFd);

    //开始预览（Y8方式）
    static native int y8_preview_start(PreviewStartParam_t param, String devPath, int devFd);

    //设置图像参数
    static native int set_prop_image_params(int param, int value, String devPath, int devFd);

    //获取图像参数
    static native int get_prop_image_params(int param, int[] value, String devPath, int devFd);

    static native int load_prop_default_params(int type, String devPath, int devFd);

    //设置自动快门参数
    static native int set_prop_auto_shutter_params(int param, int value, String devPath, int devFd);

    //获取自动快门参数
    static native int get_prop_auto_shutter_params(int param, int[] value, String devPath, int devFd);

    //设置过曝参数
    static native int set_prop_overexposure_params(int param, int value, String devPath, int devFd);

    //获取过曝参数
    static native int get_prop_overexposure_params(int param, long[] value, String devPath, int devFd);

    //设置测温参数
    static native int set_prop_tpd_params(int param, int value, String devPath, int devFd);

    //获取测温参数
    static native int get_prop_tpd_params(int param, int[] value, String devPath, int devFd);

    //开始当前帧测温
    static native int tpd_show_frame_temp(int mode, byte[] data, String devPath, int devFd);

    //停止当前帧测温
    static native int tpd_hide_frame_temp(int mode, String devPath, int devFd);

    //根据像素点A查询温度
    static native int tpd_get_point_temp_info(int[] point, int[] temp, String devPath, int devFd);

    //根据矩形区域查询温度
    static native int tpd_get_rect_temp_info(int[] rect, int[] temp, String devPath, int devFd);

    //根据线条查询温度
    static native int tpd_get_line_temp_info(int[] line, int[] temp, String devPath, int devFd);

    //查询整幅图像最高温度
    static native int tpd_get_max_temp(int[] temp, String devPath, int devFd);

    //查询整幅图像最低温度
    static native int tpd_get_min_temp(int[] temp, String devPath, int devFd);

    //查询整幅图像最高和最低温
    static native int tpd_get_max_min_temp_info(int[] temp, String devPath, int devFd);

    /**
     * Unlike the other commands here, this one takes no device path or descriptor; its inputs are
     * floats, a byte table and a long handle, and it returns the float result directly rather than
     * a status code.
     */
    static native float temp_correction(float value, byte[] table, float ems, float ta, float tu, float distance, float humidity, long handle, int type);

    /**
     * Takes the same kind of long handle that temp_correction and update_org_env_param use, plus a
     * boolean flag; nothing on the Java side records whether a handle was already released.
     */
    static native void temp_correction_release(long handle, boolean kt);

    /**
     * Returns a long, the type that temp_correction and temp_correction_release take as a handle,
     * and also takes a handle; the Java side keeps no copy of either.
     */
    static native long update_org_env_param(String devPath, int devFd, int type, long handle);

    static native int shutter_sta_set(int status, String devPath, int devFd);

    static native int rmcover_auto_calc(byte mode, String devPath, int devFd);

    static native int rmcover_sts_switch(int status, String devPath, int devFd);

    static native int dpc_auto_calibration(int value, String devPath, int devFd);

    static native int dpc_add_point(int[] point, String devPath, int devFd);

    static native int dpc_remove_point(int[] point, String devPath, int devFd);

    static native int shutter_update(String devPath, int devFd);

    static native int shutter_manual_switch(int status, String devPath, int devFd);

    static native int shutter_vtemp_get(int[] vtemp, String devPath, int devFd);

    /**
     * Status and mode go in two separate byte arrays, so native code can fill each apart from the
     * int return value.
     */
    static native int shutter_sta_get(byte[] status, byte[] mode, String devPath, int devFd);

    static native int y8_mode_get(byte[] mode, String devPath, int devFd);

    static native int cur_vtemp_get(int[] vtemp, String devPath, int devFd);

    static native int set_tpd_ktbt_recal_2point(int type, int value, String devPath, int devFd);

    static native int tpd_ktbt_recal_1point(int value, String devPath, int devFd);

    static native int set_prop_isothermal_switch(int type, byte value, String devPath, int devFd);

    static native int spi_config_save(int type, String devPath, int devFd);

    static native int pseudo_color_get(int source, byte[] color, String devPath, int devFd);
    static native int pseudo_color_set(int source, int color, String devPath, int devFd);

    /**
     * The position variants take a point array besides source and factor, while the center
     * variants below take none.
     */
    static native int zoom_position_up(int source, int factor, int[] point, String devPath, int devFd);

    static native int zoom_position_down(int source, int factor, int[] point, String devPath, int devFd);

    static native int zoom_center_up(int source, int factor, String devPath, int devFd);

    static native int zoom_center_down(int source, int factor, String devPath, int devFd);

    static native int get_device_info(int type, byte[] info, String devPath, int devFd);

}
