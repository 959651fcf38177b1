package com.dalvitro.iruvc.ircmd;

/**
 * The camera models; IRCMD dispatches each call to the JNI class of the chosen type.
 */
public enum IRCMDType {
    /**
     * The only SPI model; per the builder it needs the i2c path and slave address.
     */
    SPI_IR_256_384,
    USB_IR_256_384,
    USB_MINI_640_512,
    USB_MINI_384_288,
    USB_MINI_640_512_V2,
    USB_MINI_384_288_V2
}
