package com.dalvitro.iruvc.ircmd;

/**
 * Result codes of the calls IRCMD computes itself; a value below IRCMD_SUCCESS is a failure.
 */
public enum IrcmdResult {
    IRCMD_SUCCESS(0),
    IRCMD_ERROR_PARAM(-1),
    /**
     * autoGainSwitch also returns -2 while it settles after a switch, as the tests show.
     */
    IRCMD_UNSUPPORTED_CMD(-2);

    private final int value;

    IrcmdResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
