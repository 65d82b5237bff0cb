/*
 * Checks PowerStats arithmetic for a single stat type: the total is the base plus that type's
 * mods, floored at zero.
 */
package me.brinotia.s86powers.powers.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.brinotia.s86powers.powers.users.PowerStats.StatType;

import org.junit.Test;

/**
 * A player's stats: the total of one type is its base plus its own mods, never below 0.
 */
public class PowerStatsTest {

    @Test
    public void totalIsBasePlusItsOwnModsAndNeverBelowZero() {
        PowerStats stats = new PowerStats();
        stats.setStatBase(StatType.RANGE, 2);
        stats.setStatMod(StatType.RANGE, "ring", 0.5);
        stats.setStatMod(StatType.RANGE, "curse", -0.25);
        // Worked: a base of 2, plus 0.5, minus 0.25, gives 2.25.
        assertEquals(2.25, stats.getStatTotal(StatType.RANGE), 0);
        // HEALING was never set, so its total shows a base of 1.0 and no mods.
        assertEquals(1.0, stats.getStatTotal(StatType.HEALING), 0);
        // Reading a mod key that was never set gives 0.
        assertEquals(0, stats.getStatMod(StatType.RANGE, "boots"), 0);

        assertTrue(stats.removeStatMod(StatType.RANGE, "ring"));
        // Removing a key reports true only once; the second removal finds nothing.
        assertFalse(stats.removeStatMod(StatType.RANGE, "ring"));
        stats.setStatMod(StatType.RANGE, "curse", -5);
        // The curse mod is replaced rather than added: 2 − 5 = −3, which is floored to 0.
        assertEquals(0, stats.getStatTotal(StatType.RANGE), 0);
        stats.clearStatMods(StatType.RANGE);
        // Clearing the mods leaves only the base of 2.
        assertEquals(2.0, stats.getStatTotal(StatType.RANGE), 0);
    }

}
