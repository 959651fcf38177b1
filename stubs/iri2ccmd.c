/*
 * Stand-in for the camera's native library "iri2ccmd" (LibIRI2CCMD, SPI/I2C 256x384): binds each
 * native of LibIRI2CCMD to the camera model in camera.c. Not the camera's own library.
 */
#include "camera.h"

#define F(ret, name) JNI(ret, LibIRI2CCMD, name)
#define DEV jstring dev_path, jint dev_fd

/* The natives that all four classes declare alike. */
#include "common.inc"

F(jstring, iri2ccmd_1version)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, CAM_NAME " stand-in"); }
F(jint, update_1fw)(JNIEnv *env, jclass c, jbyteArray data, jint length, DEV) { return cam_firmware(length, LEN(data)); }
F(jint, preview_1stop)(JNIEnv *env, jclass c, jint source, DEV) { return cam_preview_stop(); }
F(jlong, read_1nuc)(JNIEnv *env, jclass c, jint type, jint gain, jshortArray high, jshortArray low, DEV, jboolean enable) {
    jint len = SHORTER(high, low);
    return WITH2(cam_table, high, low, len);
}
F(jint, y16_1preview_1start)(JNIEnv *env, jclass c, jint source, jint mode, DEV) { return cam_y16_start(); }
F(jint, y16_1preview_1stop)(JNIEnv *env, jclass c, jint source, DEV) { return cam_y16_stop(); }
F(jint, y8_1preview_1start)(JNIEnv *env, jclass c, jobject param, DEV) { return start_preview(env, param, 1); }
F(jint, tpd_1show_1frame_1temp)(JNIEnv *env, jclass c, jint mode, jbyteArray data, DEV) { return cam_keep(K_FRAME_OVERLAY, 0, 1); }
F(jint, tpd_1hide_1frame_1temp)(JNIEnv *env, jclass c, jint mode, DEV) { return cam_keep(K_FRAME_OVERLAY, 0, 0); }
F(jfloat, temp_1correction)(JNIEnv *env, jclass c, jfloat value, jbyteArray table, jfloat ems, jfloat ta, jfloat tu,
                            jfloat dist, jfloat hum, jlong model, jint type) { return cam_correct(value, ems, tu); }
F(void, temp_1correction_1release)(JNIEnv *env, jclass c, jlong model, jboolean kt) { cam_model_release(model); }
F(jlong, update_1org_1env_1param)(JNIEnv *env, jclass c, DEV, jint type, jlong model) { return cam_model_new(); }
F(jint, rmcover_1auto_1calc)(JNIEnv *env, jclass c, jbyte mode, DEV) { return 0; }
F(jint, dpc_1auto_1calibration)(JNIEnv *env, jclass c, jint level, DEV) { return 0; }
F(jint, shutter_1update)(JNIEnv *env, jclass c, DEV) { return 0; }
F(jint, shutter_1sta_1get)(JNIEnv *env, jclass c, jbyteArray status, jbyteArray mode, DEV) {
    return PUT(Byte, jbyte, status, cam_kept(K_SHUTTER_MANUAL, 0)) | PUT(Byte, jbyte, mode, cam_kept(K_SHUTTER_CTL, 0));
}
F(jint, y8_1mode_1get)(JNIEnv *env, jclass c, jbyteArray mode, DEV) {
    PUT(Byte, jbyte, mode, cam_y8_mode());
    return cam_y8_mode();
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
