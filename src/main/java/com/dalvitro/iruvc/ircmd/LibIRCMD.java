/*
 * Declares the JNI entry points of the native "ircmd" library, which is loaded once when the class
 * is first initialized. Every method is static and package-private, so only code in this package
 * calls them. All but ircmd_version take a long camera handle, which ends the argument list except
 * in temp_correction and temp_correction_release. Most return an int status and hand data back by
 * filling arrays the caller allocates; read_nuc and update_org_env_param return a long, and
 * temp_correction returns a float.
 */
package com.dalvitro.iruvc.ircmd;

import com.dalvitro.iruvc.utils.PreviewStartParam_t;

/**=================================================
 * 封装JNI接口
 *=================================================*/
class LibIRCMD {
    //加载so库
    static {
        // The USB 256x384 camera's library; the device is addressed by the camera handle that
        // ends every call below.
        System.loadLibrary("ircmd");
    }

    //获取so库版本号
    static String getIRCMDVersion(){
        // Calling this initializes the class first, so the library is loaded before ircmd_version
        // runs. If System.loadLibrary fails, its UnsatisfiedLinkError surfaces on this first use,
        // and later uses of the class get NoClassDefFoundError.
        return ircmd_version();
    }

    /**
     * Reports the library's version string and takes no handle, so it needs no connected camera.
     */
    static native String ircmd_version();

    //更新固件
    static native int updateFirmware(byte[] data, int length, long handle);

    //开始采集
    static native int start_capture(long handle);

    //获取采集的数据帧
    static native int get_capture_data(long handle);

    //结束数据采集
    static native int exit_capture(long handle);

    //开启预览
    static native int preview_start(PreviewStartParam_t param, long handle);

    //结束预览
    static native int preview_stop(int source, long handle);

    //读NUC
    static native long read_nuc(int nucType, int gain, short[] nucHigh, short[] nucLow, boolean enable, long handle);

    //恢复出厂设置
    static native int restore_default_cfg(int type, long handle);

    //开始预览（Y16方式）
    static native int y16_preview_start(int source, int mode, long handle);

    //停止预览（Y16方式）
    static native int y16_preview_stop(int source, long handle);

    //设置图像参数
    static native int set_prop_image_params(int param, int value, long handle);

    //获取图像参数
    static native int get_prop_image_params(int param, int[] value, long handle);

    //设置自动快门参数
    static native int set_prop_auto_shutter_params(int param, int value, long handle);

    //获取自动快门参数
    static native int get_prop_auto_shutter_params(int param, int[] value, long handle);

    //设置测温参数
    static native int set_prop_tpd_params(int param, int value, long handle);

    //获取测温参数
    static native int get_prop_tpd_params(int param, int[] value, long handle);

    //设置过曝参数
    static native int set_prop_overexposure_params(int param, int value, long handle);

    //获取过曝参数
    static native int get_prop_overexposure_params(int param, long[] value, long handle);

    static native int load_prop_default_params(int type, long handle);

    //点测温显示
    static native int tpd_show_point_temp(int path, byte increase, int[] data, long handle);

    /**
     * Hiding takes the path and increase arguments of the matching show call, but no data array.
     */
    static native int tpd_hide_point_temp(int path, byte increase, long handle);

    //区域测温显示
    static native int tpd_show_rect_temp(int path, byte increase, int[] data, long handle);

    /**
     * Mirrors tpd_hide_point_temp for the rectangle overlay.
     */
    static native int tpd_hide_rect_temp(int path, byte increase, long handle);

    //开始当前帧测温
    static native int tpd_show_frame_temp(int mode, byte[] data, long handle);

    //停止当前帧测温
    static native int tpd_hide_frame_temp(int mode, long handle);

    //根据像素点A查询温度
    static native int tpd_get_point_temp_info(int[] point, int[] temp, long handle);

    //根据线条查询温度
    static native int tpd_get_line_temp_info(int[] line, int[] temp, long handle);

    //根据矩形区域查询温度
    static native int tpd_get_rect_temp_info(int[] rect, int[] temp, long handle);

    //查询整幅图像最高温度
    static native int tpd_get_max_temp(int[] temp, long handle);

    //查询整幅图像最低温度
    static native int tpd_get_min_temp(int[] temp, long handle);

    //查询整幅图像最高和最低温
    static native int tpd_get_max_min_temp_info(int[] temp, long handle);

    //设置区域温度阈值
    static native int tpd_set_rect_temp_thd(char[] ot, long handle);

    //设置目标物距离
    static native int tpd_distance_set(char[] distance, long handle);

    //读目标物距离
    static native int tpd_distance_get(char[] distance, long handle);

    //设置目标物发射率
    static native int tpd_ems_set(byte[] ems, long handle);

    //读目标物发射率
    static native int tpd_ems_get(char[] ems, long handle);

    /**
     * A Java char is an unsigned 16-bit value, so each area entry arrives in the range 0 to 65535.
     */
    static native int tecless_temp_area_get(char[] area, long handle);

    static native int tpd_ktbt_recal_point(int type, int value, long handle);

    /**
     * Returns the corrected value directly instead of through an array, and here the handle comes
     * before type. Native methods bind by name and parameter types, so reordering these arguments
     * without the same native change fails with UnsatisfiedLinkError when called.
     */
    static native float temp_correction(float value, byte[] table, float ems, float ta, float tu, float distance, float humidity, long handle, int type);

    /**
     * Returns nothing, so no failure can reach the caller through a result.
     */
    static native void temp_correction_release(long handle, boolean kt);

    /**
     * Takes two longs before the handle and answers with a long rather than an int status.
     */
    static native long update_org_env_param(long camera, int type, long handle);

    static native int shutter_sta_set(int status, long handle);

    static native int shutter_manual_switch(int status, long handle);

    static native int ooc_b_update(int type, long handle);

    /**
     * vtemp is filled by the call; the caller decides its length.
     */
    static native int shutter_vtemp_get(int[] vtemp, long handle);

    static native int cur_vtemp_get(int[] vtemp, long handle);

    static native int tiny1b_shutter_manual(long handle);

    static native int rmcover_auto_calc(byte mode, long handle);

    static native int rmcover_sts_switch(int status, long handle);

    /**
     * The pixel travels as an int array, and dpc_remove_point takes the same form.
     */
    static native int dpc_add_point(int[] point, long handle);

    static native int dpc_remove_point(int[] point, long handle);

    static native int spi_config_save(int type, long handle);

    /**
     * Reads the colour into a byte array, while pseudo_color_set takes it as a plain int.
     */
    static native int pseudo_color_get(int source, byte[] color, long handle);

    static native int pseudo_color_set(int source, int color, long handle);

    /**
     * The position variants take a point array, and the center variants below take none.
     */
    static native int zoom_position_up(int source, int factor, int[] point, long handle);

    static native int zoom_position_down(int source, int factor, int[] point, long handle);

    static native int zoom_center_up(int source, int factor, long handle);

    static native int zoom_center_down(int source, int factor, long handle);

    /**
     * type selects what is read, and the result lands in the caller's info array.
     */
    static native int get_device_info(int type, byte[] info, long handle);

    static native int set_sn(byte[] sn, long handle);

    static native int set_pn(byte[] pn, long handle);

    //UVC方式写寄存器
    static native int xdata_write(char length, byte reg, byte[] data, long handle);

    /**
     * Each read fills a main array and an Ext array passed in together; read_kt and read_bt do the
     * same with short arrays.
     */
    static native int read_priv(int type, byte[] avgtemp, byte[] avgtempExt, long handle);

    static native int read_kt(int type, short[] table, short[] tableExt, long handle);

    static native int read_bt(int type, short[] table, short[] tableExt, long handle);

    static native int oem_erase(long handle);

    /**
     * oem_read fills the caller's array in place.
     */
    static native int oem_read(byte[] data, long handle);

    static native int oem_write(byte[] data, long handle);
}
