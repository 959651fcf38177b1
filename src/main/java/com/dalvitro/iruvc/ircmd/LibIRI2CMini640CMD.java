/*
 * Binds Java to the ircmd_mini640 native library as static methods on a package-private class that
 * holds no Java state. Instead of a device path and descriptor, every device command takes a long
 * handle as its last argument, so the caller must obtain and keep that handle; this class never
 * creates or stores one. Results come back as int or long return values, and through
 * caller-supplied arrays that native code can write into. The library loads when the class is
 * first initialized.
 */
package com.dalvitro.iruvc.ircmd;

import com.dalvitro.iruvc.utils.PreviewStartParam_t;

/**=================================================
 * 封装JNI接口
 *=================================================*/
class LibIRI2CMini640CMD {
    //加载so库
    static {
        // Resolves to libircmd_mini640.so on Android or Linux; a load failure aborts class
        // initialization, so every later call into this class fails too.
        System.loadLibrary("ircmd_mini640");
    }

    //获取so库版本号
    static String getIRI2CMini640CMDVersion(){
        // Passes the native version string through unchanged.
        return iri2cmini640cmd_version();
    }

    static native String iri2cmini640cmd_version();

    //更新固件
    static native int update_fw(byte[] data, int length, long handle);

    //开始采集
    @Deprecated
    static native int start_capture(long handle);

    //获取采集的数据帧
    @Deprecated
    static native int get_capture_data(long handle);

    //结束数据采集
    @Deprecated
    static native int exit_capture(long handle);

    //开启预览
    static native int preview_start(PreviewStartParam_t param, long handle);

    //结束预览
    static native int preview_stop(int source, long handle);

    //读NUC
    static native long read_nuc(int nucType, short[] nucHigh, short[] nucLow,long handle);

    //恢复出厂设置
    static native int restore_default_cfg(int type, long handle);
    //开始预览（Y16方式）
    static native int y16_preview_start(int source,int mode,long handle);
    //停止预览（Y16方式）
    static native int y16_preview_stop(int source,long handle);

    //设置图像参数
    static native int set_prop_image_params(int param, int value, long handle);

    //获取图像参数
    static native int get_prop_image_params(int param, int[] value,long handle);

    static native int load_prop_default_params(int type,long handle);

    //设置自动快门参数
    static native int set_prop_auto_shutter_params(int param, int value, long handle);

    //获取自动快门参数
    static native int get_prop_auto_shutter_params(int param, int[] value, long handle);

    //设置过曝参数
    static native int set_prop_overexposure_params(int param, int value, long handle);

    //获取过曝参数
    static native int get_prop_overexposure_params(int param, long[] value, long handle);

    //设置测温参数
    static native int set_prop_tpd_params(int param, int value, long handle);

    //获取测温参数
    static native int get_prop_tpd_params(int param, int[] value, long handle);

    //开始当前帧测温
    static native int tpd_show_frame_temp(int mode, byte[] data, long handle);

    //停止当前帧测温
    static native int tpd_hide_frame_temp(int mode, long handle);

    //根据像素点A查询温度
    static native int tpd_get_point_temp_info(int[] point, int[] temp,long handle);

    //根据矩形区域查询温度
    static native int tpd_get_rect_temp_info(int[] rect, int[] temp,long handle);

    //根据线条查询温度
    static native int tpd_get_line_temp_info(int[] line, int[] temp, long handle);

    //查询整幅图像最高温度
    static native int tpd_get_max_temp(int[] temp,long handle);

    //查询整幅图像最低温度
    static native int tpd_get_min_temp(int[] temp,long handle);

    //查询整幅图像最高和最低温
    static native int tpd_get_max_min_temp_info(int[] temp, long handle);

    /**
     * Takes only the handle, unlike the variant in LibIRI2CCMD that also takes a boolean flag.
     */
    static native void temp_correction_release(long handle);

    static native int shutter_sta_set(int status, long handle);

    /**
     * mode is a byte, so an int argument must be cast by the caller and values outside -128..127
     * wrap; for example (byte) 200 becomes -56.
     */
    static native int rmcover_auto_calc(byte mode, long handle);

    static native int rmcover_sts_switch(int status,long handle);

    static native int dpc_add_point(int[] point, long handle);

    static native int dpc_remove_point(int[] point, long handle);

    static native int shutter_update(long handle);

    static native int shutter_manual_switch(int status, long handle);

    static native int shutter_vtemp_get(int[] vtemp, long handle);

    static native int shutter_sta_get(byte[] status, byte[] mode,long handle);

    static native int cur_vtemp_get(int[] vtemp,long handle);

    static native int set_tpd_ktbt_recal_2point(int type, int value, long handle);

    static native int tpd_ktbt_recal_1point(int value,long handle);

    static native int set_prop_isothermal_switch(int type, byte value, long handle);

    static native int spi_config_save(int type, long handle);

    static native int pseudo_color_get(int source, byte[] color,long handle);
    static native int pseudo_color_set(int source, int color,long handle);

    static native int zoom_position_up(int source, int factor, int[] point, long handle);

    static native int zoom_position_down(int source, int factor, int[] point, long handle);

    static native int zoom_center_up(int source, int factor,long handle);

    static native int zoom_center_down(int source, int factor,long handle);

    static native int get_device_info(int type, byte[] info,long handle);
    /**
     * fps is an int array that native code can fill, whereas preview_fps_set takes the value
     * directly.
     */
    static native int preview_fps_get(int[] fps,long handle);

    static native int preview_fps_set(int fps,long handle);

    static native int get_prop_isothermal_switch(int type, byte[] value,long handle);

    /**
     * Both param and value are arrays here, while set_prop_isothermal_param takes a single param
     * and value as ints.
     */
    static native int get_prop_isothermal_param(int[] param, int[] value, long handle);

    static native int set_prop_isothermal_param(int param, int value, long handle);

    static native int set_isothermal_temp_without_fix(int lowTemp, int highTemp,long handle);

    /**
     * Takes its environment inputs as doubles with a byte table, unlike temp_correction in
     * LibIRI2CCMD, which uses floats; highTemp comes before lowTemp here, the reverse of
     * set_isothermal_temp_without_fix, and swapping them still compiles.
     */
    static native int set_isothermal_temp_fixed(byte[] table, double ems, double ta, double tu, double distance, double humidity, int highTemp, int lowTemp, int mode,long handle);

    static native int get_prop_self_adaption_en(byte[] enable, long handle);

    /**
     * Takes the flag as a byte, while the getter reads it into a byte array.
     */
    static native int set_prop_self_adaption_en(byte enable, long handle);

    static native int oem_erase(long handle);

    /**
     * oem_read and oem_write take only a byte array and the handle, with no length argument, so
     * the array's own length is all native code is given.
     */
    static native int oem_read(byte[] data, long handle);

    static native int oem_write(byte[] data, long handle);
}
