/*
 * Wraps a Power being enabled; dispatch hands the event back to the listener's onPowerEnable,
 * mirroring how the disable and command events route themselves.
 */
package me.brinotia.s86powers.powers.events.events;

import me.brinotia.s86powers.powers.Power;
import me.brinotia.s86powers.powers.events.PowerEvent;
import me.brinotia.s86powers.powers.events.listeners.PowerListener;

public class PowerEnableEvent extends PowerEvent {

    private final Power power;

    public PowerEnableEvent(Power power) {
        this.power = power;
    }

    @Override
    public void dispatch(PowerListener eventListener) {
        eventListener.onPowerEnable(this);
    }

    public Power getPower() {
        return power;
    }

}
