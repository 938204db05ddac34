package net.welnevan.craft_defense.cdmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Places an imported map's structure template into a server level.
 */
public class CustomMapLoader {

    /**
     * Places a custom map structure at the given spawn position.
     *
     * @param world The level to place the structure in (must be ServerLevel)
     * @param mapId The ID of the custom map to load
     * @param x     Spawn X position
     * @param y     Spawn Y position
     * @param z     Spawn Z position
     * @return true if placement succeeded, false otherwise
     */
    public static boolean placeStructure(LevelAccessor world, int mapId, int x, int y, int z) {
        // Client-side levels cannot place structures, so they return false without work.
        if (!(world instanceof ServerLevel serverLevel)) return false;

        // Find the cdmap folder matching the ID
        CdmapEntry entry = findEntry(mapId);
        if (entry == null) {
            System.err.println("[CraftDefense] Custom map not found for ID: " + mapId);
            return false;
        }

        Path nbtPath = CdmapIndex.getCdmapsFolder()
                .resolve(entry.getFolderName())
                .resolve("map.nbt");

        // The index can list a map whose files were deleted, so presence is checked before
        // reading.
        if (!Files.exists(nbtPath)) {
            System.err.println("[CraftDefense] map.nbt not found at: " + nbtPath);
            return false;
        }

        try (InputStream is = Files.newInputStream(nbtPath)) {
            // map.nbt is expected in compressed NBT form.
            CompoundTag tag = NbtIo.m_128939_(is); // readCompressed

            StructureTemplate template = new StructureTemplate();
            // Block lookups use the level's block registry so block ids in the file resolve
            // against the running game.
            template.m_246595_(serverLevel.m_246945_(Registries.f_256747_), tag);

            BlockPos origin = new BlockPos(x, y, z);

            template.m_230328_( // placeInWorld
                    serverLevel,
                    origin,
                    origin,
                    new StructurePlaceSettings()
                            .m_74379_(Rotation.NONE)
                            .m_74377_(Mirror.NONE)
                            .m_74392_(false),
                    serverLevel.f_46441_,
                    3 // update neighbors and clients
            );

            System.out.println("[CraftDefense] Custom map " + mapId + " placed at " + x + ", " + y + ", " + z);
            return true;

        } catch (IOException e) {
            System.err.println("[CraftDefense] Failed to load custom map NBT: " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns the spawn X position for a given custom map ID.
     * Spawn is always: 10000 + mapId * 1000
     */
    public static int getSpawnX(int mapId) {
        // For example mapId 2 gives 12000, so maps are 1000 blocks apart on X; large ids overflow
        // int.
        return 10000 + mapId * 1000;
    }

    private static CdmapEntry findEntry(int mapId) {
        return CdmapIndex.loadIndex().stream()
                .filter(e -> e.getId() == mapId)
                .findFirst()
                .orElse(null);
    }
}
