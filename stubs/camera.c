/*
 * Stand-in for the infrared camera's native libraries: the model of one camera (see camera.h).
 * The Makefile compiles it into each library with its sensor size (CAM_W x CAM_H) and name
 * (CAM_NAME), so each library keeps its own state for as long as it is loaded.
 */
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "camera.h"

#define PROPS 32
#define SLOTS 4
#define DEAD_PIXELS 64
#define OEM_SIZE 4096
#define REGISTERS 256

static struct {
    jint props[PROP_TABLES][PROPS];
    jint kept[K_KEYS][SLOTS];
    jint dead[DEAD_PIXELS][2];
    int dead_count;
    int preview, y8, y16, capture;
    jfloat zoom_factor;
    jbyte oem[OEM_SIZE];
    jbyte registers[REGISTERS];
    jbyte sn[16], pn[48];
    jlong last_model, model;
} cam;

/* The scene the sensor sees: 16 x (Kelvin x 64), a little warmer towards the bottom right. */
jint cam_raw(jint x, jint y) {
    if (x < 1 || x > CAM_W || y < 1 || y > CAM_H) {
        return -1;
    }
    return (293 * 64 + x + y) << 4;
}

jint cam_point(const jint *point, jint *temp) {
    temp[0] = cam_raw(point[0], point[1]);
    return temp[0] < 0 ? -1 : 0;
}

/* Average, minimum and maximum of the pixels taken, with where the minimum and maximum lie. */
struct stats {
    long long sum;
    int count;
    jint min, max, min_x, min_y, max_x, max_y;
};

static void take(struct stats *s, jint x, jint y) {
    jint v = cam_raw(x, y);
    if (s->count == 0 || v < s->min) {
        s->min = v, s->min_x = x, s->min_y = y;
    }
    if (s->count == 0 || v > s->max) {
        s->max = v, s->max_x = x, s->max_y = y;
    }
    s->sum += v;
    s->count++;
}

/* The pixels of the rectangle (x1, y1)..(x2, y2), both corners included. */
static int take_rect(struct stats *s, jint x1, jint y1, jint x2, jint y2) {
    if (cam_raw(x1, y1) < 0 || cam_raw(x2, y2) < 0 || x1 > x2 || y1 > y2) {
        return -1;
    }
    for (jint y = y1; y <= y2; y++) {
        for (jint x = x1; x <= x2; x++) {
            take(s, x, y);
        }
    }
    return 0;
}

static jint put_stats(const struct stats *s, jint *temp) {
    jint out[7] = {s->sum / s->count, s->min, s->max, s->min_x, s->min_y, s->max_x, s->max_y};
    memcpy(temp, out, sizeof out);
    return 0;
}

jint cam_line(const jint *line, jint *temp) {
    if (cam_raw(line[0], line[1]) < 0 || cam_raw(line[2], line[3]) < 0) {
        return -1;
    }
    struct stats s = {0};
    jint dx = line[2] - line[0], dy = line[3] - line[1];
    jint steps = abs(dx) > abs(dy) ? abs(dx) : abs(dy);
    for (jint i = 0; i <= steps; i++) {
        take(&s, line[0] + (steps ? lround((double) dx * i / steps) : 0),
             line[1] + (steps ? lround((double) dy * i / steps) : 0));
    }
    return put_stats(&s, temp);
}

jint cam_rect(const jint *rect, jint *temp) {
    struct stats s = {0};
    if (take_rect(&s, rect[0], rect[1], rect[2], rect[3]) < 0) {
        return -1;
    }
    return put_stats(&s, temp);
}

static struct stats frame(void) {
    struct stats s = {0};
    take_rect(&s, 1, 1, CAM_W, CAM_H);
    return s;
}

jint cam_frame_max(jint *temp) {
    temp[0] = frame().max;
    return 0;
}

jint cam_frame_min(jint *temp) {
    temp[0] = frame().min;
    return 0;
}

jint cam_frame_max_min(jint *temp) {
    struct stats s = frame();
    jint out[6] = {s.max, s.min, s.max_x, s.max_y, s.min_x, s.min_y};
    memcpy(temp, out, sizeof out);
    return 0;
}

/* Shutter and sensor temperatures: the scene at (1, 1), in Kelvin x 64. */
jint cam_vtemp(void) {
    return cam_raw(1, 1) >> 4;
}

jint cam_set_prop(int table, jint param, jint value) {
    if (param < 0 || param >= PROPS) {
        return -1;
    }
    cam.props[table][param] = value;
    return 0;
}

jint cam_get_prop(int table, jint param) {
    return param < 0 || param >= PROPS ? CAM_NONE : cam.props[table][param];
}

jint cam_defaults(int clear_dead_pixels) {
    memset(cam.props, 0, sizeof cam.props);
    if (clear_dead_pixels) {
        cam_dpc_clear();
    }
    return 0;
}

jint cam_keep(int key, jint slot, jint value) {
    if (slot < 0 || slot >= SLOTS) {
        return -1;
    }
    cam.kept[key][slot] = value;
    return 0;
}

jint cam_kept(int key, jint slot) {
    return slot < 0 || slot >= SLOTS ? CAM_NONE : cam.kept[key][slot];
}

static int dead_index(const jint *point) {
    for (int i = 0; i < cam.dead_count; i++) {
        if (cam.dead[i][0] == point[0] && cam.dead[i][1] == point[1]) {
            return i;
        }
    }
    return -1;
}

jint cam_dpc_add(const jint *point) {
    if (cam_raw(point[0], point[1]) < 0 || cam.dead_count == DEAD_PIXELS) {
        return -1;
    }
    memcpy(cam.dead[cam.dead_count++], point, sizeof cam.dead[0]);
    return 0;
}

jint cam_dpc_remove(const jint *point) {
    int i = dead_index(point);
    if (i < 0) {
        return -1;
    }
    memcpy(cam.dead[i], cam.dead[--cam.dead_count], sizeof cam.dead[0]);
    return 0;
}

jint cam_dpc_clear(void) {
    cam.dead_count = 0;
    return 0;
}

jint cam_zoom(jint scale) {
    return scale < 2 || scale > 5 ? -1 : 0;
}

jint cam_zoom_at(const jint *center, jint scale) {
    return cam_raw(center[0], center[1]) < 0 ? -1 : cam_zoom(scale);
}

jint cam_zoom_factor(jfloat factor) {
    cam.zoom_factor = factor;
    return 0;
}

jint cam_preview_start(jint fps, jint width, jint height, int y8) {
    if (fps <= 0 || width <= 0 || height <= 0) {
        return -1;
    }
    cam_keep(K_FPS, 0, fps);
    cam_keep(K_WIDTH, 0, width);
    cam_keep(K_HEIGHT, 0, height);
    cam.preview = 1;
    cam.y8 = y8;
    return 0;
}

jint cam_preview_stop(void) {
    if (!cam.preview) {
        return -1;
    }
    cam.preview = cam.y8 = 0;
    return 0;
}

jint cam_y8_mode(void) {
    return cam.preview && cam.y8;
}

jint cam_y16_start(void) {
    cam.y16 = 1;
    return 0;
}

jint cam_y16_stop(void) {
    if (!cam.y16) {
        return -1;
    }
    cam.y16 = 0;
    return 0;
}

jint cam_capture_start(void) {
    cam.capture = 1;
    return 0;
}

jint cam_capture_data(void) {
    return cam.capture ? 0 : -1;
}

jint cam_capture_exit(void) {
    cam.capture = 0;
    return 0;
}

jint cam_oem_erase(void) {
    memset(cam.oem, 0xFF, sizeof cam.oem);
    return 0;
}

jint cam_oem_read(jbyte *buf, jint len) {
    if (len > OEM_SIZE) {
        return -1;
    }
    memcpy(buf, cam.oem, len);
    return 0;
}

jint cam_oem_write(const jbyte *buf, jint len) {
    if (len > OEM_SIZE) {
        return -1;
    }
    memcpy(cam.oem, buf, len);
    return 0;
}

/* No errors are logged: the log reads as zeros. */
jint cam_error_log(jbyte *buf, jint len) {
    memset(buf, 0, len);
    return 0;
}

/* PN (type 7) and SN (type 8) read back what was set; every other type names the library. */
jint cam_device_info(jbyte *buf, jint len, jint type) {
    char text[64];
    const void *info = text;
    int n;
    if (type == 7) {
        info = cam.pn, n = sizeof cam.pn;
    } else if (type == 8) {
        info = cam.sn, n = sizeof cam.sn;
    } else {
        n = snprintf(text, sizeof text, "%s stand-in, info %d", CAM_NAME, type);
    }
    memset(buf, 0, len);
    memcpy(buf, info, n < len ? n : len);
    return 0;
}

static jint keep_text(jbyte *field, jint size, const jbyte *text, jint len) {
    if (len > size) {
        return -1;
    }
    memset(field, 0, size);
    memcpy(field, text, len);
    return 0;
}

jint cam_set_sn(const jbyte *sn, jint len) {
    return keep_text(cam.sn, sizeof cam.sn, sn, len);
}

jint cam_set_pn(const jbyte *pn, jint len) {
    return keep_text(cam.pn, sizeof cam.pn, pn, len);
}

jint cam_firmware(jint length, jint size) {
    return length <= 0 || length > size ? -1 : 0;
}

/* Factory tables: the high-gain table rises over its index, the low-gain table falls. */
jint cam_table(jshort *high, jshort *low, jint len) {
    for (jint i = 0; i < len; i++) {
        high[i] = i;
        low[i] = 8191 - i;
    }
    return 0;
}

jint cam_priv(jbyte *avg, jbyte *avg_ext) {
    avg[0] = avg_ext[0] = 20;
    return 0;
}

jint cam_xdata(const jbyte *data, jint size, jint len, jint reg) {
    if (reg + len > REGISTERS || size < len) {
        return -1;
    }
    memcpy(cam.registers + reg, data, len);
    return 0;
}

jlong cam_model_new(void) {
    return cam.model = ++cam.last_model;
}

void cam_model_release(jlong handle) {
    if (handle == cam.model) {
        cam.model = 0;
    }
}

/* Raw value to degrees Celsius, corrected for emissivity with tu as the reflected temperature. */
jfloat cam_correct(jfloat value, jfloat ems, jfloat tu) {
    double t = value / 64.0, u = tu + 273.15;
    return (jfloat) (pow((pow(t, 4) - (1 - ems) * pow(u, 4)) / ems, 0.25) - 273.15);
}
