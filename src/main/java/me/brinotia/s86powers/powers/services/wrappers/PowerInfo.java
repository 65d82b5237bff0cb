/*
 * Holds the metadata read from a power's manifest annotation; the loader builds one per discovered
 * class, and all fields are final, set once in the constructor.
 */
package me.brinotia.s86powers.powers.services.wrappers;

import me.brinotia.s86powers.powers.PowerType;

public class PowerInfo {

    private final String name;
    private final PowerType type;
    private final String description;
    private final String author;
    private final double version;
    private final String concept;
    /**
     * The array is kept as given and returned by getRequiredPowers, so changes made to it through
     * either side show through.
     */
    private final String[] requiredPowers;

    /**
     * Parameters start with author then name, unlike the field order, so callers must pass
     * arguments in this order.
     */
    public PowerInfo(String author, String name, String description, PowerType type, double version, String concept,
            String[] requiredPowers) {
        this.name = name;
        this.version = version;
        this.type = type;
        this.author = author;
        this.description = description;
        this.concept = concept;
        this.requiredPowers = requiredPowers;
    }

    public String getName() {
        return name;
    }

    public double getVersion() {
        return version;
    }

    public PowerType getType() {
        return type;
    }

    public String getAuthor() {
        return author;
    }

    public String getConcept() {
        return concept;
    }

    public String getDescription() {
        return description;
    }

    public String[] getRequiredPowers() {
        return requiredPowers;
    }

}
