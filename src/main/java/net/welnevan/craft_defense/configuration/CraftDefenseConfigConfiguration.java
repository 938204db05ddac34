/*
 * Declares the mod's settings with Forge's config builder, in three sections: raid events, units
 * and misc. A static initializer defines the eleven values in order, wrapping each section between
 * push and pop, and builds SPEC only after all are defined. The raid-event switches default to
 * false, while the boolean switches under units and misc default to true.
 */
package net.welnevan.craft_defense.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CraftDefenseConfigConfiguration {
    /**
     * Shared builder that every define call below goes through before build() produces SPEC.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned last in the static block from everything defined on BUILDER.
     */
    public static final ForgeConfigSpec SPEC;

    // Events In Raids
    public static final ForgeConfigSpec.ConfigValue<Boolean> X3_SPEED;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BLOCK_BREAKING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BLOCK_PLACING;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ITEM_DROPPING;

    // Units
    public static final ForgeConfigSpec.ConfigValue<Double> LEVEL_CAP;
    public static final ForgeConfigSpec.ConfigValue<Double> XP_MULTIPLIER;
    public static final ForgeConfigSpec.ConfigValue<Boolean> EVOLVE_UNITS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> XP_CANDY;

    // Misc
    public static final ForgeConfigSpec.ConfigValue<Boolean> UNIT_MACHINE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> UNIT_EVOLVER;
    public static final ForgeConfigSpec.ConfigValue<Boolean> UNIT_INCUBATOR;

    static {
        // Events In Raids
        BUILDER.push("Events In Raids");
        // Each push opens a named section and the matching pop closes it, so these defines sit
        // under that section; the key string is the entry name in the config file, and renaming it
        // changes which entry is read.
        X3_SPEED = BUILDER.comment("Allows using 3x speed during raids").define("Enable 3x Speed", false);
        BLOCK_BREAKING = BUILDER.comment("Allows block breaking in survival mode during raids").define("Block Breaking", false);
        BLOCK_PLACING = BUILDER.comment("Allows block placing in survival mode during raids").define("Block Placing", false);
        ITEM_DROPPING = BUILDER.comment("Allows item dropping in survival mode during raids").define("Item Dropping", false);
        BUILDER.pop();

        // Units
        BUILDER.push("Units");
        // A Double with default 50; plain define gives no range, so the loaded value is whatever
        // double the file holds.
        LEVEL_CAP = BUILDER.comment("Caps the maximum level of units").define("Unit Level Cap", 50d);
        // Also a Double, defaulting to 1.
        XP_MULTIPLIER = BUILDER.comment("Multiplier for unit XP").define("XP Multiplier", 1d);
        EVOLVE_UNITS = BUILDER.comment("Allows using the evolution crystal on units").define("Evolve Units", true);
        XP_CANDY = BUILDER.comment("Allows using xp candies").define("XP Candy", true);
        BUILDER.pop();

        // Misc
        BUILDER.push("Misc");
        UNIT_MACHINE = BUILDER.comment("Allows using the unit machine").define("Unit Machine", true);
        UNIT_EVOLVER = BUILDER.comment("Allows using the unit evolver").define("Unit Evolver", true);
        UNIT_INCUBATOR = BUILDER.comment("Allows using the unit incubator").define("Unit Incubator", true);
        BUILDER.pop();

        // Runs after the last pop, once all eleven values exist on the builder.
        SPEC = BUILDER.build();
    }
}
