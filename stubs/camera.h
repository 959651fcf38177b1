/*
 * Stand-in for the infrared camera's native libraries (ircmd, iri2ccmd, ircmd_mini640,
 * ircmd_mini640_384_v2). The device is not here: camera.c holds a plain model of one camera,
 * compiled into each library, and each library's file binds its JNI class's natives to it.
 * This is not the camera's own library.
 */
#ifndef CAMERA_H
#define CAMERA_H

#include <jni.h>
#include <limits.h>

/* The JNI name of native `name` of class `cls`; an underscore in either is written _1. */
#define JNI(ret, cls, name) JNIEXPORT ret JNICALL Java_com_dalvitro_iruvc_ircmd_##cls##_##name

/* Runs model call f with the elements of array a (and b) as its first arguments, then the rest. */
#define PIN(a) ((*env)->GetPrimitiveArrayCritical(env, a, NULL))
#define UNPIN(a, p) ((*env)->ReleasePrimitiveArrayCritical(env, a, p, 0))
#define WITH1(f, a, ...) ({ void *a_ = PIN(a); jint r_ = f(a_, ##__VA_ARGS__); UNPIN(a, a_); r_; })
#define WITH2(f, a, b, ...) ({ void *a_ = PIN(a), *b_ = PIN(b); jint r_ = f(a_, b_, ##__VA_ARGS__); \
                               UNPIN(b, b_); UNPIN(a, a_); r_; })
#define LEN(a) ((*env)->GetArrayLength(env, a))
/* As WITH1, with a's length (taken before it is pinned) as f's second argument. */
#define WITH_LEN(f, a, ...) ({ jint n_ = LEN(a); void *a_ = PIN(a); jint r_ = f(a_, n_, ##__VA_ARGS__); \
                               UNPIN(a, a_); r_; })
#define SHORTER(a, b) (LEN(a) < LEN(b) ? LEN(a) : LEN(b))

/* a[0] of a Java array of element type T (C type t), as an int. */
#define GET(T, t, a) ({ t v_ = 0; (*env)->Get##T##ArrayRegion(env, a, 0, 1, &v_); (jint) v_; })
/* Writes the model's value v into a[0] and returns 0, or returns -1 where the model has none. */
#define PUT(T, t, a, v) ({ jint v_ = (v); t w_ = (t) v_; \
                           if (v_ != CAM_NONE) (*env)->Set##T##ArrayRegion(env, a, 0, 1, &w_); \
                           v_ == CAM_NONE ? -1 : 0; })

#define CAM_NONE INT_MIN

/* The scene: raw values of pixels (x, y), 1-based; -1 where a coordinate is off the sensor. */
jint cam_raw(jint x, jint y);
jint cam_point(const jint *point, jint *temp);
jint cam_line(const jint *line, jint *temp);
jint cam_rect(const jint *rect, jint *temp);
jint cam_frame_max(jint *temp);
jint cam_frame_min(jint *temp);
jint cam_frame_max_min(jint *temp);
jint cam_vtemp(void);

/* Property tables of 32 ints. */
enum { PROP_IMAGE, PROP_TPD, PROP_SHUTTER, PROP_OVEREXPOSURE, PROP_TABLES };
jint cam_set_prop(int table, jint param, jint value);
jint cam_get_prop(int table, jint param);
jint cam_defaults(int clear_dead_pixels);

/* Values the camera keeps, each in slots 0..3 (per preview source where it has one). */
enum {
    K_SHUTTER_MANUAL, K_SHUTTER_CTL, K_FPS, K_WIDTH, K_HEIGHT, K_YUV_FORMAT, K_INTERFACE_FORMAT,
    K_OUTPUT_FORMAT, K_PSEUDO_COLOR, K_ISO_SWITCH, K_ISO_INTERVAL, K_ISO_THRESHOLD, K_SELF_ADAPTION,
    K_DISTANCE, K_EMS, K_RECT_THRESHOLD, K_POINT_OVERLAY, K_RECT_OVERLAY, K_FRAME_OVERLAY, K_KEYS
};
jint cam_keep(int key, jint slot, jint value);
jint cam_kept(int key, jint slot);

jint cam_dpc_add(const jint *point);
jint cam_dpc_remove(const jint *point);
jint cam_dpc_clear(void);

jint cam_zoom_at(const jint *center, jint scale);
jint cam_zoom(jint scale);
jint cam_zoom_factor(jfloat factor);

jint cam_preview_start(jint fps, jint width, jint height, int y8);
jint cam_preview_stop(void);
jint cam_y8_mode(void);
jint cam_y16_start(void);
jint cam_y16_stop(void);
jint cam_capture_start(void);
jint cam_capture_data(void);
jint cam_capture_exit(void);

jint cam_oem_erase(void);
jint cam_oem_read(jbyte *buf, jint len);
jint cam_oem_write(const jbyte *buf, jint len);
jint cam_error_log(jbyte *buf, jint len);
jint cam_device_info(jbyte *buf, jint len, jint type);
jint cam_set_sn(const jbyte *sn, jint len);
jint cam_set_pn(const jbyte *pn, jint len);
jint cam_firmware(jint length, jint size);
jint cam_table(jshort *high, jshort *low, jint len);
jint cam_priv(jbyte *avg, jbyte *avg_ext);
jint cam_xdata(const jbyte *data, jint size, jint len, jint reg);

jlong cam_model_new(void);
void cam_model_release(jlong handle);
jfloat cam_correct(jfloat value, jfloat ems, jfloat tu);

/* Starts a preview with the fps, width and height of a PreviewStartParam_t. */
static inline jint start_preview(JNIEnv *env, jobject param, int y8) {
    jclass k = (*env)->GetObjectClass(env, param);
    return cam_preview_start((*env)->GetByteField(env, param, (*env)->GetFieldID(env, k, "fps", "B")),
                             (*env)->GetIntField(env, param, (*env)->GetFieldID(env, k, "width", "I")),
                             (*env)->GetIntField(env, param, (*env)->GetFieldID(env, k, "height", "I")), y8);
}

#endif
