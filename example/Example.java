/*
 * Builds one IRCMD per camera type through IRCMDBuilder, then runs the same point, rectangle and
 * OEM round trip on each camera and prints the results. Only the USB camera then gets an
 * emissivity round trip and a preview start followed by two stops. Each reading comes back through
 * an array that the caller allocates and the call fills.
 */
import com.dalvitro.iruvc.ircmd.IRCMD;
import com.dalvitro.iruvc.ircmd.IRCMDBuilder;
import com.dalvitro.iruvc.ircmd.IRCMDType;
import com.dalvitro.iruvc.utils.CommonParams.DataFlowMode;
import com.dalvitro.iruvc.utils.CommonParams.PreviewPathChannel;
import com.dalvitro.iruvc.utils.CommonParams.StartPreviewMode;
import com.dalvitro.iruvc.utils.CommonParams.StartPreviewSource;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Connects a USB 256x384 camera and a Mini640 V2 camera and prints what a few calls return.
 * Arguments: x y of the point to measure (default 10 20).
 */
public class Example {
    public static void main(String[] args) {
        // Both coordinates need two arguments: with only one argument, args.length > 1 is false
        // and both fall back to 10 and 20.
        int x = args.length > 1 ? Integer.parseInt(args[0]) : 10;
        int y = args.length > 1 ? Integer.parseInt(args[1]) : 20;
        IRCMD usb = new IRCMDBuilder().setIrcmdType(IRCMDType.USB_IR_256_384).setId_camera(1).build();
        IRCMD mini = new IRCMDBuilder().setIrcmdType(IRCMDType.USB_MINI_640_512_V2).setId_camera(2).build();
        for (IRCMD ircmd : new IRCMD[]{usb, mini}) {
            System.out.println(ircmd.getIrcmdType() + ": " + ircmd.getIRCMDVersion());
            // One slot, so the call writes the raw point value into point[0].
            int[] point = new int[1];
            ircmd.getPointTemperatureInfo(x, y, point);
            System.out.printf("  point (%d, %d): %.2f °C%n", x, y, celsius(point[0]));
            // Seven slots are handed over, and only the first three are printed, as average,
            // minimum and maximum.
            int[] rect = new int[7];
            ircmd.getRectTemperatureInfo(x, y, x + 10, y + 10, rect);
            System.out.printf("  rectangle (%d, %d)-(%d, %d): average %.2f, min %.2f, max %.2f °C%n",
                    x, y, x + 10, y + 10, celsius(rect[0]), celsius(rect[1]), celsius(rect[2]));
            byte[] oem = "calibrated 2026".getBytes(StandardCharsets.US_ASCII);
            ircmd.oemWrite(oem);
            // Sized to the bytes written, so Arrays.equals compares arrays of equal length and a
            // mismatch shows up as differing content.
            byte[] read = new byte[oem.length];
            ircmd.oemRead(read);
            System.out.println("  OEM written and read back: " + new String(read, StandardCharsets.US_ASCII)
                    + (Arrays.equals(oem, read) ? "" : " (differs)"));
        }
        usb.setTPDEMS(new byte[]{95});
        char[] ems = new char[1];
        usb.getTPDEMS(ems);
        System.out.println("USB emissivity set to 95, read back " + (int) ems[0]);
        System.out.println("USB preview start: " + usb.startPreview(PreviewPathChannel.PREVIEW_PATH_INFRARED,
                StartPreviewSource.SOURCE_NUC_OUTPUT, 25, StartPreviewMode.PREVIEW_MODE_REALTIME_STREAM,
                DataFlowMode.IMAGE_AND_TEMP_OUTPUT));
        // String concatenation evaluates left to right, so the first stop runs before the second
        // and both results are printed.
        System.out.println("USB preview stop: " + usb.stopPreview(PreviewPathChannel.PREVIEW_PATH_INFRARED)
                + ", stop again: " + usb.stopPreview(PreviewPathChannel.PREVIEW_PATH_INFRARED));
    }

    /** A temperature as IRCMD returns it (Kelvin x 64) in degrees Celsius. */
    private static double celsius(int value) {
        // Example: 19200 / 64 = 300 K, and 300 - 273.15 gives 26.85 °C.
        return value / 64.0 - 273.15;
    }
}
