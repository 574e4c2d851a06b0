package core.statusbar.impl;

public enum BarHideMode {
    /**
     * Hides the status and navigation bars.
     */
    FLAG_HIDE_BAR
}
