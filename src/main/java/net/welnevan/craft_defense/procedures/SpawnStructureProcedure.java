/*
 * Places a prebuilt structure into the server level, choosing it by the shared map variable act,
 * then always hands off to SpawnCustomStructureProcedure. Each act range maps to its own template
 * names and fixed origins at height 200, placed with no rotation or mirroring. Most ranges also
 * queue a follow-up task that passes a fixed number to the level after a delay of 100. The ranges
 * do not overlap, so at most one branch places anything per call, and act values outside them,
 * such as 40 or 950, place nothing. Before any of this, globalTime is refreshed from the world and
 * synced.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SpawnStructureProcedure {
	/**
	 * On an accessor that is not a ServerLevel, no template is placed and the queued tasks do
	 * nothing, but globalTime is still written and the custom-structure step still runs.
	 */
	public static void execute(LevelAccessor world) {
		// The value read from the world is stored in globalTime and synced at once, before any
		// placement, so readers of the map variables see it first.
		CraftDefenseModVariables.MapVariables.get(world).globalTime = (world.m_8044_());
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		// Act 5 or below, including 0 and negative values, lands here; every other range has an
		// exclusive lower bound and an inclusive upper bound, so act 5 takes this branch and 6
		// takes the next.
		if (CraftDefenseModVariables.MapVariables.get(world).act <= 5) {
			if (world instanceof ServerLevel _level) {
				// The template is looked up by the craft_defense namespace and a name; a null
				// result skips placement without error, while the queued task below still runs.
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "world1"));
				// Both position arguments are the same origin, and flag 3 makes the block changes
				// update neighbours and reach clients.
				if (template != null)
					template.m_230328_(_level, new BlockPos(0, 200, 0), new BlockPos(0, 200, 0),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
			// The lambda runs later, so it tests world again with its own pattern variable,
			// because the one from the block above is out of scope there.
			CraftDefenseMod.queueServerWork(100, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8615_(3000);
			});
		}
		// Act 6 to 10 places world2 at (1000, 200, 1000) and queues 15000 instead of 3000.
		if (CraftDefenseModVariables.MapVariables.get(world).act > 5
				&& CraftDefenseModVariables.MapVariables.get(world).act <= 10) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "world2"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(1000, 200, 1000), new BlockPos(1000, 200, 1000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
			CraftDefenseMod.queueServerWork(100, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8615_(15000);
			});
		}
		// The world3 range places its template but queues no follow-up, so the level never
		// receives a new number from this call.
		if (CraftDefenseModVariables.MapVariables.get(world).act > 10
				&& CraftDefenseModVariables.MapVariables.get(world).act <= 15) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "world3"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(1000, 200, -1000), new BlockPos(1000, 200, -1000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
		}
		// Act 16 to 20 builds one layout from four templates, with origins at the corners of a 48
		// by 15 rectangle: w4 at (-1000, -1000), w41 at (-1000, -1015), w42 at (-952, -1015) and
		// w43 at (-952, -1000) in x and z.
		if (CraftDefenseModVariables.MapVariables.get(world).act > 15
				&& CraftDefenseModVariables.MapVariables.get(world).act <= 20) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "w4"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(-1000, 200, -1000), new BlockPos(-1000, 200, -1000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
			// Each piece is fetched and null-checked on its own, so a missing piece leaves a gap
			// without stopping the other three.
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "w41"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(-1000, 200, -1015), new BlockPos(-1000, 200, -1015),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "w42"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(-952, 200, -1015), new BlockPos(-952, 200, -1015),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "w43"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(-952, 200, -1000), new BlockPos(-952, 200, -1000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
			CraftDefenseMod.queueServerWork(100, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8615_(3000);
			});
		}
		// Act 21 to 25 places desertmaze at (-1000, 200, 1000) and queues 10000.
		if (CraftDefenseModVariables.MapVariables.get(world).act > 20
				&& CraftDefenseModVariables.MapVariables.get(world).act <= 25) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "desertmaze"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(-1000, 200, 1000), new BlockPos(-1000, 200, 1000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
			CraftDefenseMod.queueServerWork(100, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8615_(10000);
			});
		}
		// The w66 range at (1000, 200, 0) queues no follow-up, like the world3 range.
		if (CraftDefenseModVariables.MapVariables.get(world).act > 25
				&& CraftDefenseModVariables.MapVariables.get(world).act <= 30) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "w66"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(1000, 200, 0), new BlockPos(1000, 200, 0),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
		}
		// Only exact equality with 1000 matches, so 999 or 1001 places nothing; the origin is far
		// from all the other layouts.
		if (CraftDefenseModVariables.MapVariables.get(world).act == 1000) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "infinity"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(10000, 200, 10000),
							new BlockPos(10000, 200, 10000), new StructurePlaceSettings().m_74379_(Rotation.NONE)
									.m_74377_(Mirror.NONE).m_74392_(false),
							_level.f_46441_, 3);
			}
			CraftDefenseMod.queueServerWork(100, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8615_(3000);
			});
		}
		// Act 901 to 910 places bossrush at (10000, 200, 0) and queues 15000.
		if (CraftDefenseModVariables.MapVariables.get(world).act > 900
				&& CraftDefenseModVariables.MapVariables.get(world).act <= 910) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("craft_defense", "bossrush"));
				if (template != null)
					template.m_230328_(_level, new BlockPos(10000, 200, 0), new BlockPos(10000, 200, 0),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
			}
			CraftDefenseMod.queueServerWork(100, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8615_(15000);
			});
		}
		// Runs after every branch, including when no range matched.
		SpawnCustomStructureProcedure.execute(world);
	}
}
