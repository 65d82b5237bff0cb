package me.brinotia.s86powers.powers;

import me.brinotia.s86powers.powers.events.listeners.PowerListener;

/**
 * Base class of every power: PowersLoader creates direct subclasses through their no-arg
 * constructor, and each power handles its own enable, disable and command events.
 */
public abstract class Power implements PowerListener {

}
