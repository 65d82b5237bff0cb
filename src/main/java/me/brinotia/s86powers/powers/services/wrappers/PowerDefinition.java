package me.brinotia.s86powers.powers.services.wrappers;

import me.brinotia.s86powers.powers.services.PowersLoader;

/**
 * A power class found by a PowersLoader, with the loader that found it and its manifest's values.
 */
public class PowerDefinition {

    private final Class<?> powerClass;
    private final PowersLoader loader;
    private final PowerInfo info;

    public PowerDefinition(Class<?> powerClass, PowersLoader loader, PowerInfo info) {
        this.powerClass = powerClass;
        this.loader = loader;
        this.info = info;
    }

    public Class<?> getPowerClass() {
        return powerClass;
    }

    public PowersLoader getLoader() {
        return loader;
    }

    public PowerInfo getInfo() {
        return info;
    }

}
