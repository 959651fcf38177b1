/*
 * Tests calls that move device data in and out of IRCMD: device info, SN and PN strings, firmware
 * images, factory tables, the OEM area, the error log and register writes. Buffer lengths are
 * checked for each type and field, and a size that is refused throws rather than returning -1. The
 * text helper turns filled byte buffers into strings that can be compared.
 */
package com.dalvitro.iruvc.ircmd;

import static com.dalvitro.iruvc.ircmd.Cameras.camera;
import static com.dalvitro.iruvc.ircmd.IRCMDType.SPI_IR_256_384;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_IR_256_384;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_384_288;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_384_288_V2;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_640_512;
import static com.dalvitro.iruvc.ircmd.IRCMDType.USB_MINI_640_512_V2;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dalvitro.iruvc.utils.CommonParams.DeviceInfoType;
import com.dalvitro.iruvc.utils.CommonParams.GainMode;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {

    private static String text(byte[] bytes) {
        // String.trim drops every char at or below a space, which includes NUL, so zero padding
        // left after a short value does not affect the comparison.
        return new String(bytes, StandardCharsets.US_ASCII).trim();
    }

    @Test
    public void deviceInfoFillsTheBuffer() {
        // The expected info text is 22 characters long, and the 4 unused bytes of the 26-byte
        // buffer are trimmed away.
        byte[] info = new byte[26];
        assertEquals(0, camera(USB_IR_256_384).getDeviceInfo(DeviceInfoType.DEV_INFO_IR_INFO, info));
        assertEquals("ircmd stand-in, info 3", text(info));
        byte[] chip = new byte[8];
        assertEquals(0, camera(SPI_IR_256_384).getDeviceInfo(DeviceInfoType.DEV_INFO_CHIP_ID, chip));
        assertEquals("iri2ccmd", text(chip));
        // A 4-byte buffer receives only the first four characters, "ircm", so the info is cut to
        // fit the buffer.
        byte[] project = new byte[4];
        assertEquals(0, camera(USB_MINI_640_512_V2).getDeviceInfo(DeviceInfoType.DEV_INFO_PROJECT_INFO, project));
        assertEquals("ircm", text(project));
    }

    @Test
    public void deviceInfoRefusals() {
        IRCMD usb = camera(USB_IR_256_384);
        // Every refusal here throws a RuntimeException, whether the cause is a buffer length, a
        // null info type, or an SN read on a type that refuses it.
        assertThrows(RuntimeException.class, () -> usb.getDeviceInfo(DeviceInfoType.DEV_INFO_FW_COMPILE_DATE, new byte[9]));
        assertThrows(RuntimeException.class, () -> usb.getDeviceInfo(DeviceInfoType.DEV_INFO_GET_SENSOR_ID, new byte[5]));
        assertThrows(RuntimeException.class, () -> usb.getDeviceInfo(DeviceInfoType.DEV_INFO_FW_BUILD_VERSION_INFO, new byte[51]));
        assertThrows(RuntimeException.class, () -> usb.getDeviceInfo(DeviceInfoType.DEV_INFO_GET_PN, new byte[49]));
        assertThrows(RuntimeException.class, () -> usb.getDeviceInfo(null, new byte[4]));
        assertThrows(RuntimeException.class, () -> usb.getDeviceInfo(DeviceInfoType.DEV_INFO_GET_SN, new byte[16]));
        assertThrows(RuntimeException.class, () -> camera(SPI_IR_256_384).getDeviceInfo(DeviceInfoType.DEV_INFO_GET_SN, new byte[16]));
        // The 384x288 mini and its V2 both return 0 for a 16-byte SN read that the two 256x384
        // types refuse.
        assertEquals(0, camera(USB_MINI_384_288).getDeviceInfo(DeviceInfoType.DEV_INFO_GET_SN, new byte[16]));
        IRCMD v2 = camera(USB_MINI_384_288_V2);
        // The V2 type refuses a chip-ID read with the same 8-byte buffer that SPI accepted above.
        assertThrows(RuntimeException.class, () -> v2.getDeviceInfo(DeviceInfoType.DEV_INFO_CHIP_ID, new byte[8]));
        assertEquals(0, v2.getDeviceInfo(DeviceInfoType.DEV_INFO_GET_SN, new byte[16]));
    }

    @Test
    public void snAndPnAreWritten() {
        IRCMD usb = camera(USB_IR_256_384);
        // A 16-character SN is accepted and a 17-character one throws. A 9-character PN reads back
        // through a 48-byte buffer, and a 49-character PN throws.
        assertEquals(0, usb.setSnInfo("SN0123456789ABCD"));
        assertEquals(0, usb.setPnInfo("PN-IR-256"));
        byte[] pn = new byte[48];
        usb.getDeviceInfo(DeviceInfoType.DEV_INFO_GET_PN, pn);
        assertEquals("PN-IR-256", text(pn));
        assertThrows(RuntimeException.class, () -> usb.setSnInfo("SN0123456789ABCDE"));
        assertThrows(RuntimeException.class, () -> usb.setPnInfo(new String(new char[49]).replace('\0', 'P')));
    }

    @Test
    public void firmwareUpdate() {
        byte[] image = new byte[64];
        // The image array is 64 bytes. A length of 64 is accepted, 65 (past the array) and 0 get
        // -1, and 10 is accepted on V2.
        assertEquals(0, camera(USB_IR_256_384).updateFirmware(image, 64));
        assertEquals(-1, camera(SPI_IR_256_384).updateFirmware(image, 65));
        assertEquals(-1, camera(USB_MINI_640_512).updateFirmware(image, 0));
        assertEquals(0, camera(USB_MINI_640_512_V2).updateFirmware(image, 10));
    }

    @Test
    public void factoryData() {
        IRCMD usb = camera(USB_IR_256_384);
        byte[] avg = new byte[1];
        byte[] avgExt = new byte[1];
        assertEquals(0, usb.readPrivData(GainMode.SELF_ADAPTIVE, avg, avgExt));
        // readPrivData writes 20 into both output bytes.
        assertEquals(20, avg[0]);
        assertEquals(20, avgExt[0]);
        // The two tables hold 8192 shorts each. After the KT read, table[100] is 100 and
        // tableExt[100] is 8091.
        short[] table = new short[8192];
        short[] tableExt = new short[8192];
        assertEquals(0, usb.readKTData(GainMode.ORIGIN, table, tableExt));
        assertEquals(100, table[100]);
        assertEquals(8091, tableExt[100]);
        // Zeroing the table makes sure the 4000 seen after the BT read was written by that read
        // and was not left over from KT.
        Arrays.fill(table, (short) 0);
        assertEquals(0, usb.readBTData(GainMode.ENVIROMENT, table, tableExt));
        assertEquals(4000, table[4000]);
    }

    @Test
    public void oemAreaIsWrittenAndRead() {
        IRCMD mini = camera(USB_MINI_640_512);
        byte[] data = "calibrated".getBytes(StandardCharsets.US_ASCII);
        // Writing and then reading the same length returns the same bytes. After an erase on V2,
        // every byte reads 0xFF.
        assertEquals(0, mini.oemWrite(data));
        byte[] read = new byte[data.length];
        assertEquals(0, mini.oemRead(read));
        assertArrayEquals(data, read);
        IRCMD v2 = camera(USB_MINI_640_512_V2);
        assertEquals(0, v2.oemErase());
        assertEquals(0, v2.oemRead(read));
        byte[] erased = new byte[data.length];
        Arrays.fill(erased, (byte) 0xFF);
        assertArrayEquals(erased, read);
    }

    @Test
    public void oemWriteErasesFirstOnUsbAndMiniOnly() {
        byte[] longer = "AAAAAA".getBytes(StandardCharsets.US_ASCII);
        byte[] shorter = "BB".getBytes(StandardCharsets.US_ASCII);
        byte[] read = new byte[6];
        // On these two types the second write erases the area first, so the bytes after "BB" read
        // back as 0xFF (-1).
        for (IRCMDType type : new IRCMDType[]{USB_IR_256_384, USB_MINI_384_288}) {
            IRCMD ircmd = camera(type);
            ircmd.oemWrite(longer);
            ircmd.oemWrite(shorter);
            ircmd.oemRead(read);
            assertArrayEquals(new byte[]{'B', 'B', -1, -1, -1, -1}, read);
        }
        // V2 writes without erasing, so "BB" lands over the first two bytes of "AAAAAA" and leaves
        // "BBAAAA".
        IRCMD v2 = camera(USB_MINI_384_288_V2);
        v2.oemWrite(longer);
        v2.oemWrite(shorter);
        v2.oemRead(read);
        assertEquals("BBAAAA", text(read));
    }

    @Test
    public void oemLengthCapsPerType() {
        // The length caps differ by type: 4096 is accepted on USB_IR but 4097 throws, 129 throws
        // both ways on USB_MINI_640_512, and V2 writes 480 but throws on a 481-byte read.
        assertEquals(0, camera(USB_IR_256_384).oemRead(new byte[4096]));
        assertThrows(RuntimeException.class, () -> camera(USB_IR_256_384).oemWrite(new byte[4097]));
        assertThrows(RuntimeException.class, () -> camera(USB_MINI_640_512).oemRead(new byte[129]));
        assertThrows(RuntimeException.class, () -> camera(USB_MINI_640_512).oemWrite(new byte[129]));
        assertEquals(0, camera(USB_MINI_640_512_V2).oemWrite(new byte[480]));
        assertThrows(RuntimeException.class, () -> camera(USB_MINI_640_512_V2).oemRead(new byte[481]));
    }

    @Test
    public void errorLogIsRead() {
        byte[] log = new byte[8192];
        // The buffer is filled with 1s so that the zero array expected afterwards proves the read
        // overwrote all 8192 bytes. A buffer one byte short throws.
        Arrays.fill(log, (byte) 1);
        assertEquals(0, camera(USB_MINI_640_512_V2).readErrorLog(log));
        assertArrayEquals(new byte[8192], log);
        assertThrows(RuntimeException.class, () -> camera(USB_MINI_640_512_V2).readErrorLog(new byte[8191]));
    }

    @Test
    public void registerWrite() {
        IRCMD usb = camera(USB_IR_256_384);
        // A count of 2 with two bytes at 0x10 is accepted and a count of 1 at 0xFF is accepted. A
        // count of 2 at 0xFF gets -1, as does a count of 2 with only one byte.
        assertEquals(0, usb.xDataWrite((char) 2, (byte) 0x10, new byte[]{1, 2}));
        assertEquals(0, usb.xDataWrite((char) 1, (byte) 0xFF, new byte[]{1}));
        assertEquals(-1, usb.xDataWrite((char) 2, (byte) 0xFF, new byte[]{1, 2}));
        assertEquals(-1, usb.xDataWrite((char) 2, (byte) 0x10, new byte[]{1}));
    }
}
