/*
 * Binds Java to the ircmd_mini640_384_v2 native library using the same handle-based pattern as
 * LibIRI2CMini640CMD but with a different set of commands: static methods on a package-private
 * class, no Java state, and a long handle last on every device call. Several signatures drop
 * arguments the mini640 class has, such as the source on preview_stop and the mode on
 * y16_preview_start, and some getters fill int arrays where that class uses byte arrays. The
 * library loads when the class is first initialized.
 */
package com.dalvitro.iruvc.ircmd;

import com.dalvitro.iruvc.utils.PreviewStartParam_t;

/**=================================================
 * 封装JNI接口
 *=================================================*/
class LibIRMINI640_384_V2 {
    //加载so库
    static {
        // Resolves to libircmd_mini640_384_v2.so on Android or Linux; a failure here makes the
        // whole class unusable.
        System.loadLibrary("ircmd_mini640_384_v2");
    }

    //获取so库版本号
    static String getIRI2CMini640CMDVersion(){
        return iri2cmini640cmd_version();
    }

    /**
     * Shares its name with the method in LibIRI2CMini640CMD, yet its standard JNI symbol differs
     * because it includes the class:
     * Java_com_dalvitro_iruvc_ircmd_LibIRMINI640_1384_1V2_iri2cmini640cmd_1version, with each
     * underscore escaped as _1.
     */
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
    //选择预览模式
    static native int preview_mode_select(int source, int mode, long handle);

    //结束预览
    static native int preview_stop(long handle);

    //添加DPC点
    static native int dpc_add_point(int[] point, long handle);
    //移除DPC点
    static native int dpc_remove_point(int[] point, long handle);
    //清理DPC数据
    static native int dpc_clear_data(long handle);
    //自动产生DPC数据
    static native int dpc_auto_calc(long handle);
    //读NUC
    static native long read_nuc(int nucType, short[] nucHigh, short[] nucLow,long handle);

    //恢复出厂设置
    static native int restore_default_cfg(int type, long handle);
    //开始预览（Y16方式）
    static native int y16_preview_start(int source,long handle);
    //停止预览（Y16方式）
    static native int y16_preview_stop(long handle);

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
    static native int tpd_show_frame_temp(long handle);

    //停止当前帧测温
    static native int tpd_hide_frame_temp(long handle);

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

    static native void temp_correction_release(long handle);

    static native int shutter_sta_set(int status, long handle);

    /**
     * Takes no mode argument, unlike rmcover_auto_calc in the other two classes.
     */
    static native int rmcover_auto_calc(long handle);

    static native int rmcover_sts_switch(int status,long handle);

    static native int rmcover_clear_data(long handle);

    static native int shutter_update(long handle);

    static native int shutter_manual_switch(int status, long handle);

    static native int shutter_vtemp_get(int[] vtemp, long handle);

    static native int shutter_sta_get(byte[] status, byte[] mode,long handle);

    static native int cur_vtemp_get(int[] vtemp,long handle);

    static native int set_tpd_ktbt_recal_2point(int type, int value, long handle);

    static native int tpd_ktbt_recal_1point(int value,long handle);

    /**
     * Takes just an int value, while the other classes pass a type and a byte.
     */
    static native int set_prop_isothermal_switch(int value,long handle);

    static native int spi_config_save(int type, long handle);

    /**
     * The color is read into an int array here, not a byte array as in LibIRI2CMini640CMD, and
     * neither call takes a source argument.
     */
    static native int pseudo_color_get(int[] color,long handle);
    static native int pseudo_color_set(int color,long handle);

    static native int get_device_info(int type, byte[] info,long handle);
    static native int preview_yuv_format_set(int format ,long handle);

    static native int get_prop_isothermal_switch(int[] value,long handle);

    static native int get_prop_isothermal_param(int[] param, int[] value, long handle);

    static native int set_prop_isothermal_param(int param, int value, long handle);

    static native int set_isothermal_temp_without_fix(int lowTemp, int highTemp,long handle);

    /**
     * highTemp precedes lowTemp here, the reverse of set_isothermal_temp_without_fix, so swapped
     * arguments compile without error.
     */
    static native int set_isothermal_temp_fixed(byte[] table, double ems, double ta, double tu, double distance, double humidity, int highTemp, int lowTemp, int mode,long handle);

    /**
     * Reads into an int array, but set_prop_self_adaption_en takes a byte, so a read value above
     * 127 cannot be written back unchanged; for example 200 becomes -56 when cast.
     */
    static native int get_prop_self_adaption_en(int[] enable, long handle);

    static native int set_prop_self_adaption_en(byte enable, long handle);

    static native int oem_erase(long handle);

    static native int oem_read(byte[] data, long handle);

    static native int oem_write(byte[] data, long handle);
    /**
     * data is a caller-sized byte array with no length argument.
     */
    static native int read_error_log(byte[] data,long handle);

    /**
     * The only zoom command here takes a float factor, where the other classes pass an int factor
     * with a source through separate up and down methods.
     */
    static native int zoom_center_factor_set( float factor,long handle);
}
