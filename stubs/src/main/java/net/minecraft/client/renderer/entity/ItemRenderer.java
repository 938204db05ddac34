// Stand-in for Minecraft ItemRenderer: draws nothing, but keeps every item stack it is asked to draw.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
	/** Stacks drawn so far, in order (plumbing). */
	public final List<ItemStack> drawn = new ArrayList<>();

	public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
		drawn.add(stack);
	}

	public void renderStatic(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
		m_269128_(stack, context, packedLight, packedOverlay, poseStack, buffer, level, seed);
	}
}
