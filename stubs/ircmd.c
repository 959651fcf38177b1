/*
 * Stand-in for the camera's native library "ircmd" (LibIRCMD, USB 256x384): binds each native of
 * LibIRCMD to the camera model in camera.c. Not the camera's own library.
 */
#include "camera.h"

#define F(ret, name) JNI(ret, LibIRCMD, name)
#define DEV jlong handle

/* The natives that all four classes declare alike. */
#include "common.inc"

F(jstring, ircmd_1version)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, CAM_NAME " stand-in"); }
F(jint, updateFirmware)(JNIEnv *env, jclass c, jbyteArray data, jint length, DEV) { return cam_firmware(length, LEN(data)); }
F(jint, preview_1stop)(JNIEnv *env, jclass c, jint source, DEV) { return cam_preview_stop(); }
F(jlong, read_1nuc)(JNIEnv *env, jclass c, jint type, jint gain, jshortArray high, jshortArray low, jboolean enable, DEV) {
    jint len = SHORTER(high, low);
    return WITH2(cam_table, high, low, len);
}
F(jint, y16_1preview_1start)(JNIEnv *env, jclass c, jint source, jint mode, DEV) { return cam_y16_start(); }
F(jint, y16_1preview_1stop)(JNIEnv *env, jclass c, jint source, DEV) { return cam_y16_stop(); }
F(jint, tpd_1show_1point_1temp)(JNIEnv *env, jclass c, jint path, jbyte increase, jintArray data, DEV) { return cam_keep(K_POINT_OVERLAY, 0, 1); }
F(jint, tpd_1hide_1point_1temp)(JNIEnv *env, jclass c, jint path, jbyte increase, DEV) { return cam_keep(K_POINT_OVERLAY, 0, 0); }
F(jint, tpd_1show_1rect_1temp)(JNIEnv *env, jclass c, jint path, jbyte increase, jintArray data, DEV) { return cam_keep(K_RECT_OVERLAY, 0, 1); }
F(jint, tpd_1hide_1rect_1temp)(JNIEnv *env, jclass c, jint path, jbyte increase, DEV) { return cam_keep(K_RECT_OVERLAY, 0, 0); }
F(jint, tpd_1show_1frame_1temp)(JNIEnv *env, jclass c, jint mode, jbyteArray data, DEV) { return cam_keep(K_FRAME_OVERLAY, 0, 1); }
F(jint, tpd_1hide_1frame_1temp)(JNIEnv *env, jclass c, jint mode, DEV) { return cam_keep(K_FRAME_OVERLAY, 0, 0); }
F(jint, tpd_1set_1rect_1temp_1thd)(JNIEnv *env, jclass c, jcharArray ot, DEV) { return cam_keep(K_RECT_THRESHOLD, 0, GET(Char, jchar, ot)); }
F(jint, tpd_1distance_1set)(JNIEnv *env, jclass c, jcharArray distance, DEV) { return cam_keep(K_DISTANCE, 0, GET(Char, jchar, distance)); }
F(jint, tpd_1distance_1get)(JNIEnv *env, jclass c, jcharArray distance, DEV) { return PUT(Char, jchar, distance, cam_kept(K_DISTANCE, 0)); }
F(jint, tpd_1ems_1set)(JNIEnv *env, jclass c, jbyteArray ems, DEV) { return cam_keep(K_EMS, 0, GET(Byte, jbyte, ems) & 0xFF); }
F(jint, tpd_1ems_1get)(JNIEnv *env, jclass c, jcharArray ems, DEV) { return PUT(Char, jchar, ems, cam_kept(K_EMS, 0)); }
F(jint, tecless_1temp_1area_1get)(JNIEnv *env, jclass c, jcharArray area, DEV) { return PUT(Char, jchar, area, 0); }
F(jint, tpd_1ktbt_1recal_1point)(JNIEnv *env, jclass c, jint type, jint value, DEV) { return 0; }
F(jfloat, temp_1correction)(JNIEnv *env, jclass c, jfloat value, jbyteArray table, jfloat ems, jfloat ta, jfloat tu,
                            jfloat dist, jfloat hum, jlong model, jint type) { return cam_correct(value, ems, tu); }
F(void, temp_1correction_1release)(JNIEnv *env, jclass c, jlong model, jboolean kt) { cam_model_release(model); }
F(jlong, update_1org_1env_1param)(JNIEnv *env, jclass c, jlong camera, jint type, jlong model) { return cam_model_new(); }
F(jint, ooc_1b_1update)(JNIEnv *env, jclass c, jint type, DEV) { return 0; }
F(jint, tiny1b_1shutter_1manual)(JNIEnv *env, jclass c, DEV) { return 0; }
F(jint, rmcover_1auto_1calc)(JNIEnv *env, jclass c, jbyte mode, DEV) { return 0; }
F(jint, pseudo_1color_1get)(JNIEnv *env, jclass c, jint source, jbyteArray color, DEV) { return PUT(Byte, jbyte, color, cam_kept(K_PSEUDO_COLOR, source)); }
F(jint, pseudo_1color_1set)(JNIEnv *env, jclass c, jint source, jint color, DEV) { return cam_keep(K_PSEUDO_COLOR, source, color); }
F(jint, zoom_1position_1up)(JNIEnv *env, jclass c, jint path, jint scale, jintArray center, DEV) { return WITH1(cam_zoom_at, center, scale); }
F(jint, zoom_1position_1down)(JNIEnv *env, jclass c, jint path, jint scale, jintArray center, DEV) { return WITH1(cam_zoom_at, center, scale); }
F(jint, zoom_1center_1up)(JNIEnv *env, jclass c, jint source, jint scale, DEV) { return cam_zoom(scale); }
F(jint, zoom_1center_1down)(JNIEnv *env, jclass c, jint source, jint scale, DEV) { return cam_zoom(scale); }
F(jint, set_1sn)(JNIEnv *env, jclass c, jbyteArray sn, DEV) { return WITH_LEN(cam_set_sn, sn); }
F(jint, set_1pn)(JNIEnv *env, jclass c, jbyteArray pn, DEV) { return WITH_LEN(cam_set_pn, pn); }
F(jint, xdata_1write)(JNIEnv *env, jclass c, jchar len, jbyte reg, jbyteArray data, DEV) { return WITH_LEN(cam_xdata, data, len, reg & 0xFF); }
F(jint, read_1priv)(JNIEnv *env, jclass c, jint type, jbyteArray avg, jbyteArray avg_ext, DEV) { return WITH2(cam_priv, avg, avg_ext); }
F(jint, read_1kt)(JNIEnv *env, jclass c, jint type, jshortArray table, jshortArray table_ext, DEV) {
    jint len = SHORTER(table, table_ext);
    return WITH2(cam_table, table, table_ext, len);
}
F(jint, read_1bt)(JNIEnv *env, jclass c, jint type, jshortArray table, jshortArray table_ext, DEV) {
    jint len = SHORTER(table, table_ext);
    return WITH2(cam_table, table, table_ext, len);
}
F(jint, oem_1erase)(JNIEnv *env, jclass c, DEV) { return cam_oem_erase(); }
F(jint, oem_1read)(JNIEnv *env, jclass c, jbyteArray data, DEV) { return WITH_LEN(cam_oem_read, data); }
F(jint, oem_1write)(JNIEnv *env, jclass c, jbyteArray data, DEV) { return WITH_LEN(cam_oem_write, data); }
