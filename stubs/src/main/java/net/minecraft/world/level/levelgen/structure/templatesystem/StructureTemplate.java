// Stand-in for Minecraft StructureTemplate: the blocks of a structure NBT file, placed into a level block by block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;

public class StructureTemplate {
	private static final ResourceLocation STRUCTURE_VOID = new ResourceLocation("minecraft", "structure_void");
	private final List<BlockInfo> blocks = new ArrayList<>();
	private Vec3i size = new Vec3i(0, 0, 0);

	/** Plumbing: one block of the template, relative to its origin. */
	public record BlockInfo(BlockPos pos, Block block, CompoundTag nbt) {
	}

	/** Plumbing: the template's blocks. */
	public List<BlockInfo> blocks() {
		return blocks;
	}

	/**
	 * Only the single "palette" list and each block's name are read here; block properties, a
	 * "palettes" list and the entities that Minecraft also loads are ignored.
	 */
	public void m_246595_(HolderLookup<?> blockLookup, CompoundTag tag) {
		blocks.clear();
		ListTag sizeTag = tag.m_128437_("size", 3);
		size = sizeTag.size() == 3 ? new Vec3i(sizeTag.m_128763_(0), sizeTag.m_128763_(1), sizeTag.m_128763_(2)) : new Vec3i(0, 0, 0);
		ListTag palette = tag.m_128437_("palette", 10);
		List<Block> states = new ArrayList<>();
		for (int i = 0; i < palette.size(); i++) {
			ResourceLocation id = new ResourceLocation(palette.m_128728_(i).m_128461_("Name"));
			states.add(id.equals(STRUCTURE_VOID) ? null : Blocks.byId(id));
		}
		ListTag list = tag.m_128437_("blocks", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag b = list.m_128728_(i);
			ListTag p = b.m_128437_("pos", 3);
			int state = b.m_128451_("state");
			Block block = state < states.size() ? states.get(state) : null;
			if (block == null)
				continue;
			blocks.add(new BlockInfo(new BlockPos(p.m_128763_(0), p.m_128763_(1), p.m_128763_(2)), block, b.m_128425_("nbt", 10) ? b.m_128469_("nbt") : null));
		}
	}

	/**
	 * Each block is set in its default state with the given flags; Minecraft's processors,
	 * bounding box, entity placement and the random source are not used here.
	 */
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		if (blocks.isEmpty())
			return false;
		for (BlockInfo info : blocks) {
			BlockPos at = pos.m_121955_(transform(info.pos(), settings.m_74401_(), settings.m_74404_(), pivot.m_7918_(-pos.m_123341_(), -pos.m_123342_(), -pos.m_123343_())));
			level.m_7731_(at, info.block().m_49966_(), flags);
			if (info.nbt() != null) {
				BlockEntity be = level.m_7702_(at);
				if (be != null)
					be.m_142466_(info.nbt());
			}
		}
		return true;
	}

	private static BlockPos transform(BlockPos p, Mirror mirror, Rotation rotation, BlockPos pivot) {
		int x = p.m_123341_(), y = p.m_123342_(), z = p.m_123343_();
		if (mirror == Mirror.LEFT_RIGHT)
			z = -z;
		else if (mirror == Mirror.FRONT_BACK)
			x = -x;
		int px = pivot.m_123341_(), pz = pivot.m_123343_();
		return switch (rotation) {
			case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, y, px + pz - x);
			case CLOCKWISE_90 -> new BlockPos(px + pz - z, y, pz - px + x);
			case CLOCKWISE_180 -> new BlockPos(px + px - x, y, pz + pz - z);
			default -> new BlockPos(x, y, z);
		};
	}
}
