/*
 * Stand-in for the camera's native library "ircmd_mini640" (LibIRI2CMini640CMD, Mini 640x512 and
 * 384x288): binds each native of LibIRI2CMini640CMD to the camera model in camera.c. Not the
 * camera's own library.
 */
#include "camera.h"

#define F(ret, name) JNI(ret, LibIRI2CMini640CMD, name)
#define DEV jlong handle

/* The natives that all four classes declare alike. */
#include "common.inc"

F(jstring, iri2cmini640cmd_1version)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, CAM_NAME " stand-in"); }
F(jint, update_1fw)(JNIEnv *env, jclass c, jbyteArray data, jint length, DEV) { return cam_firmware(length, LEN(data)); }
F(jint, preview_1stop)(JNIEnv *env, jclass c, jint source, DEV) { return cam_preview_stop(); }
F(jlong, read_1nuc)(JNIEnv *env, jclass c, jint type, jshortArray high, jshortArray low, DEV) {
    jint len = SHORTER(high, low);
    return WITH2(cam_table, high, low, len);
}
F(jint, y16_1preview_1start)(JNIEnv *env, jclass c, jint source, jint mode, DEV) { return cam_y16_start(); }
F(jint, y16_1preview_1stop)(JNIEnv *env, jclass c, jint source, DEV) { return cam_y16_stop(); }
F(jint, tpd_1show_1frame_1temp)(JNIEnv *env, jclass c, jint mode, jbyteArray data, DEV) { return cam_keep(K_FRAME_OVERLAY, 0, 1); }
F(jint, tpd_1hide_1frame_1temp)(JNIEnv *env, jclass c, jint mode, DEV) { return cam_keep(K_FRAME_OVERLAY, 0, 0); }
F(void, temp_1correction_1release)(JNIEnv *env, jclass c, jlong model) { cam_model_release(model); }
F(jint, rmcover_1auto_1calc)(JNIEnv *env, jclass c, jbyte mode, DEV) { return 0; }
F(jint, shutter_1update)(JNIEnv *env, jclass c, DEV) { return 0; }
F(jint, shutter_1sta_1get)(JNIEnv *env, jclass c, jbyteArray status, jbyteArray mode, DEV) {
    return PUT(Byte, jbyte, status, cam_kept(K_SHUTTER_MANUAL, 0)) | PUT(Byte, jbyte, mode, cam_kept(K_SHUTTER_CTL, 0));
}
F(jint, set_1tpd_1ktbt_1recal_12point)(JNIEnv *env, jclass c, jint type, jint value, DEV) { return 0; }
F(jint, tpd_1ktbt_1recal_11point)(JNIEnv *env, jclass c, jint value, DEV) { return 0; }
F(jint, set_1prop_1isothermal_1switch)(JNIEnv *env, jclass c, jint type, jbyte value, DEV) { return cam_keep(K_ISO_SWITCH, type, value); }
F(jint, pseudo_1color_1get)(JNIEnv *env, jclass c, jint source, jbyteArray color, DEV) { return PUT(Byte, jbyte, color, cam_kept(K_PSEUDO_COLOR, source)); }
F(jint, pseudo_1color_1set)(JNIEnv *env, jclass c, jint source, jint color, DEV) { return cam_keep(K_PSEUDO_COLOR, source, color); }
F(jint, zoom_1position_1up)(JNIEnv *env, jclass c, jint path, jint scale, jintArray center, DEV) { return WITH1(cam_zoom_at, center, scale); }
F(jint, zoom_1position_1down)(JNIEnv *env, jclass c, jint path, jint scale, jintArray center, DEV) { return WITH1(cam_zoom_at, center, scale); }
F(jint, zoom_1center_1up)(JNIEnv *env, jclass c, jint source, jint scale, DEV) { return cam_zoom(scale); }
F(jint, zoom_1center_1down)(JNIEnv *env, jclass c, jint source, jint scale, DEV) { return cam_zoom(scale); }
F(jint, preview_1fps_1get)(JNIEnv *env, jclass c, jintArray fps, DEV) { return PUT(Int, jint, fps, cam_kept(K_FPS, 0)); }
F(jint, preview_1fps_1set)(JNIEnv *env, jclass c, jint fps, DEV) { return cam_keep(K_FPS, 0, fps); }
F(jint, get_1prop_1isothermal_1switch)(JNIEnv *env, jclass c, jint type, jbyteArray value, DEV) { return PUT(Byte, jbyte, value, cam_kept(K_ISO_SWITCH, type)); }
F(jint, get_1prop_1isothermal_1param)(JNIEnv *env, jclass c, jintArray interval, jintArray threshold, DEV) {
    return PUT(Int, jint, interval, cam_kept(K_ISO_INTERVAL, 0)) | PUT(Int, jint, threshold, cam_kept(K_ISO_THRESHOLD, 0));
}
F(jint, set_1prop_1isothermal_1param)(JNIEnv *env, jclass c, jint interval, jint threshold, DEV) {
    return cam_keep(K_ISO_INTERVAL, 0, interval) | cam_keep(K_ISO_THRESHOLD, 0, threshold);
}
F(jint, set_1isothermal_1temp_1without_1fix)(JNIEnv *env, jclass c, jint low, jint high, DEV) { return 0; }
F(jint, set_1isothermal_1temp_1fixed)(JNIEnv *env, jclass c, jbyteArray table, jdouble ems, jdouble ta, jdouble tu, jdouble dist,
                                       jdouble hum, jint high, jint low, jint mode, DEV) { return 0; }
F(jint, get_1prop_1self_1adaption_1en)(JNIEnv *env, jclass c, jbyteArray enable, DEV) { return PUT(Byte, jbyte, enable, cam_kept(K_SELF_ADAPTION, 0)); }
F(jint, set_1prop_1self_1adaption_1en)(JNIEnv *env, jclass c, jbyte enable, DEV) { return cam_keep(K_SELF_ADAPTION, 0, enable); }
F(jint, oem_1erase)(JNIEnv *env, jclass c, DEV) { return cam_oem_erase(); }
F(jint, oem_1read)(JNIEnv *env, jclass c, jbyteArray data, DEV) { return WITH_LEN(cam_oem_read, data); }
F(jint, oem_1write)(JNIEnv *env, jclass c, jbyteArray data, DEV) { return WITH_LEN(cam_oem_write, data); }
