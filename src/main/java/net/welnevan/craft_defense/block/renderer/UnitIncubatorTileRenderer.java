/*
 * Draws the item in slot 0 of an incubator as a small item that spins and bobs above the block's
 * centre. The motion is driven by the level's game time plus the partial tick, so it stays smooth
 * between ticks.
 */
package net.welnevan.craft_defense.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.welnevan.craft_defense.block.entity.UnitIncubatorBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class UnitIncubatorTileRenderer implements BlockEntityRenderer<UnitIncubatorBlockEntity> {

    public UnitIncubatorTileRenderer() {}
    public UnitIncubatorTileRenderer(BlockEntityRendererProvider.Context context) {

    }

    @Override
    public void render(UnitIncubatorBlockEntity entity, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ItemStack stack = entity.getItem(0);
        // Returning before pushPose keeps the pose stack balanced when the slot is empty.
        if (stack.isEmpty()) return;

        poseStack.pushPose();
        poseStack.translate(0.5, 0.58, 0.5); // 居中并抬高物品，营造悬浮感

        // With no level, time falls back to 0, which freezes the animation.
        long gameTime = entity.getLevel() != null ? entity.getLevel().getGameTime() : 0;
        // The item turns 1.5 degrees per tick, so one full turn takes 240 ticks; for example, time
        // 300 gives 450 % 360 = 90 degrees.
        float angle = ((float)gameTime + partialTick) * 1.5f % 360.0f;
        poseStack.mulPose(Axis.YP.rotationDegrees(angle));

        // The item bobs by ±0.04 blocks over a period of about 126 ticks (2π/0.05).
        double floatOffset = Math.sin((gameTime + partialTick) * 0.05) * 0.04;
        poseStack.translate(0, floatOffset, 0);

        poseStack.scale(0.55f, 0.55f, 0.55f);

        Minecraft.getInstance().getItemRenderer().renderStatic(
                stack,
                ItemDisplayContext.GROUND,
                packedLight,
                packedOverlay,
                poseStack,
                bufferSource,
                entity.getLevel(),
                (int) entity.getBlockPos().asLong()
        );

        poseStack.popPose();
    }
}
