/*
 * Zoom factors 2 to 5, each constant keeping its factor as the int getValue() returns.
 */
package com.dalvitro.iruvc.ircmd;

/**
 * Zoom steps, 2 times ~ 5 times.
 */
public enum ZoomScaleStep {
    ZOOM_STEP2(2),
    ZOOM_STEP3(3),
    ZOOM_STEP4(4),
    ZOOM_STEP5(5);

    private final int value;

    ZoomScaleStep(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
