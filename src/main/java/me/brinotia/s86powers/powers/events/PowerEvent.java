package me.brinotia.s86powers.powers.events;

import me.brinotia.s86powers.powers.events.listeners.PowerListener;

/**
 * Base of the power events; each one hands itself to the matching method of a listener.
 */
public abstract class PowerEvent {

    public abstract void dispatch(PowerListener eventListener);

}
