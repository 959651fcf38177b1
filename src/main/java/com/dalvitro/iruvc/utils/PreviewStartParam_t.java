package com.dalvitro.iruvc.utils;

/**
 * Preview settings handed to the native preview_start calls, which read the fields by name.
 */
public class PreviewStartParam_t {
    public byte path;
    public byte source;
    /**
     * A signed byte: 25 fits, but a value over 127 turns negative when cast in.
     */
    public byte fps;
    public byte mode;
    public int width;
    public int height;
}
