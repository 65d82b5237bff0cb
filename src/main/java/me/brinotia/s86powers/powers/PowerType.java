package me.brinotia.s86powers.powers;

/**
 * The kinds of power a PowerManifest can name.
 */
public enum PowerType {
    DEFENSE, OFFENSE, UTILITY
}
