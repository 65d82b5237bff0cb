/*
 * Wraps a Power being disabled and routes itself to a listener's onPowerDisable through dispatch,
 * so callers can deliver any PowerEvent without checking its kind.
 */
package me.brinotia.s86powers.powers.events.events;

import me.brinotia.s86powers.powers.Power;
import me.brinotia.s86powers.powers.events.PowerEvent;
import me.brinotia.s86powers.powers.events.listeners.PowerListener;

public class PowerDisableEvent extends PowerEvent {

    private final Power power;

    public PowerDisableEvent(Power power) {
        this.power = power;
    }

    @Override
    public void dispatch(PowerListener eventListener) {
        eventListener.onPowerDisable(this);
    }

    public Power getPower() {
        return power;
    }

}
