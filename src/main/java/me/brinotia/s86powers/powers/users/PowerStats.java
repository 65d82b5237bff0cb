/*
 * Tracks per-user numeric stats, each a base value plus any number of labeled modifiers. The
 * constructor gives every StatType a base of 1.0 and an empty modifier map, so lookups by type
 * never hit a missing entry. getStatTotal sums the base and all modifiers and floors the result at
 * zero.
 */
package me.brinotia.s86powers.powers.users;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PowerStats {

    public static enum StatType {
        COOLDOWN, DURATION, FIRE_DAMAGE, FIRE_RESIST, HEALING, LIGHTNING_DAMAGE, LIGHTNING_RESIST, MAGIC_DAMAGE, MAGIC_RESIST, PHYSICAL_DAMAGE, PHYSICAL_RESIST, RANGE
    }

    private Map<StatType, Double> statBase;
    private Map<StatType, Map<String, Double>> statMods;

    public PowerStats() {
        statBase = new HashMap<StatType, Double>();
        statMods = new HashMap<StatType, Map<String, Double>>();
        for (StatType type : StatType.values())
        {
            statBase.put(type, 1.0);
            statMods.put(type, new HashMap<String, Double>());
        }
    }

    public void clearStatMods(StatType type) {
        // Replaces the map rather than clearing it, so a collection earlier returned by
        // getStatMods keeps its old contents.
        statMods.put(type, new HashMap<String, Double>());
    }

    public double getStatBase(StatType type) {
        return statBase.get(type);
    }

    public double getStatMod(StatType type, String label) {
        if (statMods.get(type).containsKey(label))
            return statMods.get(type).get(label);
        return 0;
    }

    public Collection<Double> getStatMods(StatType type) {
        return statMods.get(type).values();
    }

    public double getStatTotal(StatType type) {
        double total = statBase.get(type);
        for (double mod : statMods.get(type).values())
            total = total + mod;
        // Example: base 1.0 with mods -0.5 and -1.0 sums to -0.5, so 0 is returned.
        if (total >= 0)
            return total;
        else
            return 0;
    }

    public boolean removeStatMod(StatType type, String label) {
        if (statMods.get(type).containsKey(label)) {
            statMods.get(type).remove(label);
            return true;
        }
        return false;
    }

    public void setStatBase(StatType type, double value) {
        statBase.put(type, value);
    }

    public void setStatMod(StatType type, String label, double value) {
        // Reusing a label overwrites its old value instead of stacking a second modifier.
        statMods.get(type).put(label, value);
    }

}
