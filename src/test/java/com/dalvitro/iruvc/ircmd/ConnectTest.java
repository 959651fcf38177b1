/*
 * Tests how IRCMDBuilder connects each camera type and what it refuses. The SPI type is built from
 * an I2C path and a slave address, while the USB types are built from a camera id. build() throws
 * a RuntimeException whose message names the missing field. The tests also check the version name
 * each type reports and the fixed message given when a type lacks a call.
 */
package com.dalvitro.iruvc.ircmd;

import static com.dalvitro.iruvc.ircmd.Cameras.camera;
import static com.dalvitro.iruvc.ircmd.IRCMDType.SPI_IR_256_384;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_IR_256_384;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_384_288;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_384_288_V2;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_640_512;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_640_512_V2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

    @Test
    public void builderConnectsEachType() {
        // No camera id is set, so the SPI type builds from the path and address alone.
        IRCMD spi = new IRCMDBuilder().setIrcmdType(SPI_IR_256_384).setI2c_path("/dev/i2c-2").setSlave_address(0x3c).build();
        assertEquals(SPI_IR_256_384, spi.getIrcmdType());
        assertEquals("/dev/i2c-2", spi.getI2c_path());
        assertEquals(0x3c, spi.getSlave_address());
        // Each of the five USB types builds from the camera id alone and reports back the type and
        // id it was given.
        for (IRCMDType type : new IRCMDType[]{USB_IR_256_384, USB_MINI_640_512, USB_MINI_384_288,
                USB_MINI_640_512_V2, USB_MINI_384_288_V2}) {
            IRCMD usb = new IRCMDBuilder().setIrcmdType(type).setId_camera(7).build();
            assertEquals(type, usb.getIrcmdType());
            assertEquals(7, usb.getId_camera());
        }
    }

    @Test
    public void onCreateRefusesMissingFields() {
        // When nothing else is set, the type is reported missing.
        assertEquals("Missing parameter IRCMDType.", assertThrows(RuntimeException.class,
                () -> new IRCMDBuilder().setId_camera(1).build()).getMessage());
        assertEquals("Missing parameter i2c_path.", assertThrows(RuntimeException.class,
                () -> new IRCMDBuilder().setIrcmdType(SPI_IR_256_384).setSlave_address(0x3c).build()).getMessage());
        assertEquals("Missing parameter slave_address.", assertThrows(RuntimeException.class,
                () -> new IRCMDBuilder().setIrcmdType(SPI_IR_256_384).setI2c_path("/dev/i2c-1").build()).getMessage());
        // An I2C path does not stand in for the camera id on a V2 USB type; build still demands
        // id_camera.
        assertEquals("Missing parameter id_camera.", assertThrows(RuntimeException.class,
                () -> new IRCMDBuilder().setIrcmdType(USB_MINI_640_512_V2).setI2c_path("/dev/i2c-1").build()).getMessage());
    }

    @Test
    public void versionNamesEachLibrary() {
        // Each type reports a different library name; USB_MINI_384_288 and its V2 report different
        // names even though they share a frame size.
        assertEquals("ircmd stand-in", camera(USB_IR_256_384).getIRCMDVersion());
        assertEquals("iri2ccmd stand-in", camera(SPI_IR_256_384).getIRCMDVersion());
        assertEquals("ircmd_mini640 stand-in", camera(USB_MINI_384_288).getIRCMDVersion());
        assertEquals("ircmd_mini640_384_v2 stand-in", camera(USB_MINI_384_288_V2).getIRCMDVersion());
    }

    @Test
    public void typeWithoutTheCallRefusesIt() {
        // Calling a method the type lacks throws a RuntimeException with this fixed message rather
        // than returning -1.
        RuntimeException e = assertThrows(RuntimeException.class, () -> camera(SPI_IR_256_384).oemErase());
        assertEquals("This method has not been implemented under this IRCMDType.", e.getMessage());
    }
}
