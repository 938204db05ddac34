/*
 * Builds the unit incubator's block entity renderer and renders one frame of the block entity at a
 * given position. It then returns the item stacks the item renderer recorded during that frame.
 * The test fills slot 0 through the incubator's menu and expects that very stack to be drawn once.
 * A second incubator that is never filled must draw nothing.
 */
package net.welnevan.craft_defense.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.welnevan.craft_defense.block.entity.UnitIncubatorBlockEntity;
import net.welnevan.craft_defense.init.CraftDefenseModBlockEntities;
import net.welnevan.craft_defense.init.CraftDefenseModItems;
import standin.Play;

/** The incubator's block entity renderer draws the unit the player put into slot 0, and nothing when it is empty. */
class IncubatorRendererTest {
	@SuppressWarnings("unchecked")
	static List<ItemStack> draw(BlockPos pos) {
		// A fresh renderer is built from the event's map on each call; the cast lets any
		// BlockEntity be passed to its render call.
		BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) EntityRenderersEvent.RegisterRenderers.buildBlockEntityRenderers().get(CraftDefenseModBlockEntities.UNIT_INCUBATOR.get());
		List<ItemStack> drawn = Minecraft.m_91087_().m_91291_().drawn;
		// The item renderer's drawn list keeps growing across frames, so it is cleared here to
		// count only this frame.
		drawn.clear();
		PoseStack pose = new PoseStack();
		// Renders with partial tick 0.5, no buffer source, packed light 0xF000F0 and overlay 0.
		renderer.m_6922_(Minecraft.m_91087_().f_91073_.m_7702_(pos), 0.5f, pose, null, 0xF000F0, 0);
		// After rendering, the pose stack must be back at the identity matrix, so every push the
		// renderer made was matched by a pop.
		assertEquals(new Matrix4f(), pose.top());
		// A copy is returned, so a later clear() by the next draw call does not empty a list a
		// test still holds.
		return List.copyOf(drawn);
	}

	@Test
	void rendererDrawsTheUnitOfSlotZero() {
		// Places an incubator, opens it, puts a Steve unit into slot 0 and closes the menu; five
		// ticks then pass before the client's block entity is read.
		Play.run("place craft_defense:unit_incubator 2 64 2", "use 2 64 2", "slot 0 craft_defense:steve_unit", "close", "tick 5");
		UnitIncubatorBlockEntity incubator = (UnitIncubatorBlockEntity) Minecraft.m_91087_().f_91073_.m_7702_(new BlockPos(2, 64, 2));
		assertEquals(CraftDefenseModItems.STEVE_UNIT.get(), incubator.getItem(0).m_41720_());
		List<ItemStack> drawn = draw(new BlockPos(2, 64, 2));
		assertEquals(1, drawn.size());
		// assertSame requires the renderer to draw the slot's own ItemStack instance, not an equal
		// copy.
		assertSame(incubator.getItem(0), drawn.get(0));

		Play.run("place craft_defense:unit_incubator 4 64 2");
		// The second incubator at 4,64,2 was only placed, so its slot 0 is empty and the frame
		// records no stacks.
		assertEquals(List.of(), draw(new BlockPos(4, 64, 2)));
	}
}
