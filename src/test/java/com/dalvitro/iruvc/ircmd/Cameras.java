package com.dalvitro.iruvc.ircmd;

/**
 * Connects test cameras as a caller does, through IRCMDBuilder, and names what the camera
 * stand-in (stubs/) sees.
 */
final class Cameras {
    private Cameras() {
    }

    /**
     * Every type gets all four fields, so no test trips the missing-parameter checks in build().
     */
    static IRCMD camera(IRCMDType type) {
        return new IRCMDBuilder().setIrcmdType(type).setI2c_path("/dev/i2c-1").setSlave_address(0x3c)
                .setId_camera(1).build();
    }

    /** The stand-in's scene at pixel (x, y) as IRCMD returns it: Kelvin x 64. */
    static int scene(int x, int y) {
        // At (1, 1) this gives 18752 + 2 = 18754.
        return 293 * 64 + x + y;
    }
}
