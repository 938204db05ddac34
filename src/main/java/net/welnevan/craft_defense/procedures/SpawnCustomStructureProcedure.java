/*
 * Places the custom map structure chosen by customMapId, if there is one, at an x position derived
 * from that id.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.cdmap.CustomMapLoader;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SpawnCustomStructureProcedure {

    public static void execute(LevelAccessor world) {
        // Ids of 0 or below place nothing; the cast to int drops any fraction, and id 3 gives
        // spawnX 20000 + 3000 = 23000 at y 200, z 0, so each id gets its own 1000-block slot along
        // x.
        if (CraftDefenseModVariables.MapVariables.get(world).customMapId > 0) {
            int id = (int) CraftDefenseModVariables.MapVariables.get(world).customMapId;
            int spawnX = 20000 + (id * 1000);
            CustomMapLoader.placeStructure(world, id, spawnX, 200, 0);
        }
    }
}
