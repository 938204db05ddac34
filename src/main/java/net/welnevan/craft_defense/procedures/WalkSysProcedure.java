package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.init.CraftDefenseModBlocks;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

/**
 * Moves an enemy along the path blocks. The heading (0 = +z, 1 = -x, 2 = -z, 3 = +x, the yaw in
 * quarter turns) is kept in the enemy's "walkDir"; "walking" is set once a heading was found. On a
 * way block the enemy goes straight; at the centre of a curve block it turns a quarter, left or
 * right, once per block ("turnedAt"). The step per tick is the movement speed attribute / 2 times
 * the map's gameSpeed. The path block is the one the enemy stands in or on.
 */
public class WalkSysProcedure {
	/**
	 * Turns an enemy on curve blocks and moves it one step along its heading.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		// a stunned enemy stands still until its stun timer runs out
		if (entity.getPersistentData().m_128471_("stunned") && entity.getPersistentData().m_128459_("stunTimer") < 60)
			return;
		if (!entity.getPersistentData().m_128471_("walking")) {
			// first tick: head towards the neighbouring path block
			for (int dir = 0; dir < 4; dir++) {
				// Headings are tried in order 0 to 3 and the first path neighbour wins. A
				// neighbour counts if its own block or the block below it is a path block.
				if (isPath(pathBlock(world, x + dirX(dir), y, z + dirZ(dir)))) {
					entity.getPersistentData().m_128347_("walkDir", dir);
					entity.getPersistentData().m_128379_("walking", true);
					break;
				}
			}
			// Still no heading, so the enemy stays put and the search repeats next tick.
			if (!entity.getPersistentData().m_128471_("walking"))
				return;
		}
		int dir = (int) entity.getPersistentData().m_128459_("walkDir");
		Block here = pathBlock(world, x, y, z);
		// Off the path the enemy neither moves nor turns.
		if (!isPath(here))
			return;
		if (here == CraftDefenseModBlocks.PATH_BLOCK_LEFT_CURVE.get() || here == CraftDefenseModBlocks.PATH_BLOCK_RIGHT_CURVE.get()) {
			double cx = Math.floor(x) + 0.5;
			double cz = Math.floor(z) + 0.5;
			// Names the curve block, e.g. x 3.7, y 64, z -1.2 gives "3.0,64.0,-2.0". A match with
			// turnedAt blocks a second turn inside the same block.
			String key = Math.floor(x) + "," + Math.floor(y) + "," + Math.floor(z);
			// turns when the centre of the curve block is reached or passed
			if (!entity.getPersistentData().m_128461_("turnedAt").equals(key) && (x - cx) * dirX(dir) + (z - cz) * dirZ(dir) >= 0) {
				// A right curve adds a quarter turn and a left curve takes one away. Modulo 4
				// keeps dir in 0..3, e.g. left from 0 gives 3.
				dir = here == CraftDefenseModBlocks.PATH_BLOCK_RIGHT_CURVE.get() ? (dir + 1) % 4 : (dir + 3) % 4;
				entity.getPersistentData().m_128347_("walkDir", dir);
				entity.getPersistentData().m_128359_("turnedAt", key);
				// Snapping to the centre puts the new heading on the block's middle line.
				x = cx;
				z = cz;
			}
		}
		// A non-living entity gets speed 0. E.g. movement speed 0.25 at gameSpeed 2 moves 0.25
		// blocks per tick.
		double speed = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21133_(Attributes.f_22279_) : 0) * 0.5 * CraftDefenseModVariables.MapVariables.get(world).gameSpeed;
		// Only x and z change; the height is kept.
		entity.m_6034_(x + dirX(dir) * speed, y, z + dirZ(dir) * speed);
		entity.m_146922_(dir * 90F);
	}

	/**
	 * Any dir outside 0..3 gives 0 here and in dirZ, so the enemy does not move.
	 */
	private static int dirX(int dir) {
		return dir == 1 ? -1 : dir == 3 ? 1 : 0;
	}

	private static int dirZ(int dir) {
		return dir == 0 ? 1 : dir == 2 ? -1 : 0;
	}

	/** The path-relevant block the enemy is in, else the one under it. */
	private static Block pathBlock(LevelAccessor world, double x, double y, double z) {
		Block in = world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_();
		if (isPath(in))
			return in;
		return world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_();
	}

	private static boolean isPath(Block block) {
		return block == CraftDefenseModBlocks.PATH_BLOCK_WAY.get() || block == CraftDefenseModBlocks.PATH_BLOCK_LEFT_CURVE.get()
				|| block == CraftDefenseModBlocks.PATH_BLOCK_RIGHT_CURVE.get() || block == CraftDefenseModBlocks.START_TOWER.get()
				|| block == CraftDefenseModBlocks.END_TOWER.get();
	}
}
