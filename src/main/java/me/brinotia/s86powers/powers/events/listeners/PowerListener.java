/*
 * Declares one callback per power event kind; each event's dispatch picks which one to call, so a
 * new event kind needs a new method here and in every implementation.
 */
package me.brinotia.s86powers.powers.events.listeners;

import java.util.EventListener;

import me.brinotia.s86powers.powers.events.events.PowerCommandEvent;
import me.brinotia.s86powers.powers.events.events.PowerDisableEvent;
import me.brinotia.s86powers.powers.events.events.PowerEnableEvent;

public interface PowerListener extends EventListener {

    public void onPowerCommand(PowerCommandEvent event);

    public void onPowerEnable(PowerEnableEvent event);

    public void onPowerDisable(PowerDisableEvent event);

}
