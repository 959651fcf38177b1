package com.dalvitro.iruvc.ircmd;

/**
 * Creates an IRCMD for one camera. A SPI camera needs the i2c path and slave address, a USB camera
 * its camera id; build() refuses what onCreate finds missing.
 */
public class IRCMDBuilder {
    private IRCMDType ircmdType;
    private String i2c_path;
    /**
     * -1 means not set; a field with no setter call reaches the IRCMD as -1, or as null for the
     * path.
     */
    private int slave_address = -1;
    private long id_camera = -1;

    public IRCMDBuilder setIrcmdType(IRCMDType ircmdType) {
        this.ircmdType = ircmdType;
        return this;
    }

    public IRCMDBuilder setI2c_path(String i2c_path) {
        this.i2c_path = i2c_path;
        return this;
    }

    public IRCMDBuilder setSlave_address(int slave_address) {
        this.slave_address = slave_address;
        return this;
    }

    public IRCMDBuilder setId_camera(long id_camera) {
        this.id_camera = id_camera;
        return this;
    }

    /**
     * Each call makes a new IRCMD, so one builder can be reused.
     */
    public IRCMD build() {
        IRCMD ircmd = new IRCMD();
        ircmd.setIrcmdType(ircmdType);
        ircmd.setI2c_path(i2c_path);
        ircmd.setSlave_address(slave_address);
        ircmd.setId_camera(id_camera);
        // Runs after every setter so onCreate sees the complete configuration.
        ircmd.onCreate();
        return ircmd;
    }
}
