/*
 * Defines a model with a single part and the mesh it is baked from, usable for any entity type.
 * createBodyLayer builds one part, "bone", from thirty flat boxes on a 64 by 64 texture. The
 * constructor expects a root baked from that mesh and keeps a handle to "bone". The animation hook
 * leaves bone untouched and rendering draws only bone, so what appears on screen is exactly the
 * static mesh defined here.
 */
package net.welnevan.craft_defense.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelCustomModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the mod namespace and "model_custom_model" with the layer name "main". The same key
	 * must be used when registering createBodyLayer and when fetching the root passed to the
	 * constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("craft_defense", "model_custom_model"), "main");

	public final ModelPart bone;
	public ModelCustomModel(ModelPart root) {
		// The root must contain a child named "bone", which holds when it was baked from
		// createBodyLayer. This string must match the one used there.
		this.bone = root.m_171324_("bone");
	}

    public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Every box starts at y -1 and is 2 tall, so the whole part is a slab 2 units thick. Each
		// texture offset comes before the box it maps: the first box spans x 5.0667 to 7.0667 and
		// z -7.5167 to -3.5167, with its skin taken from u 14, v 28. The pose moves bone's pivot
		// to y 16 and turns it 1.5708 radians, about 90 degrees, on both x and y, so the slab
		// stands on edge instead of lying flat. A zero CubeDeformation leaves every box at its
		// listed size.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(14, 28).m_171488_(5.0667F, -1.0F, -7.5167F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 32).m_171488_(7.0667F, -1.0F, -6.5167F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 36).m_171488_(5.0667F, -1.0F, -3.5167F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 0).m_171488_(3.0667F, -1.0F, -5.5167F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 20).m_171488_(2.0667F, -1.0F, -4.5167F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 28).m_171488_(4.0667F, -1.0F, -6.5167F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 11).m_171488_(1.0667F, -1.0F, -4.5167F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 11).m_171488_(0.0667F, -1.0F, -3.5167F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-0.9333F, -1.0F, -2.5167F, 1.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 36).m_171488_(2.0667F, -1.0F, 2.4833F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 36).m_171488_(3.0667F, -1.0F, 3.4833F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 20).m_171488_(4.0667F, -1.0F, 4.4833F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 32).m_171488_(5.0667F, -1.0F, 5.4833F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 8).m_171488_(0.0667F, -1.0F, 5.4833F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 12).m_171488_(0.0667F, -1.0F, 4.4833F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 36).m_171488_(-2.9333F, -1.0F, -2.5167F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 36).m_171488_(-3.9333F, -1.0F, -3.5167F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 37).m_171488_(-4.9333F, -1.0F, -4.5167F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 20).m_171488_(-6.9333F, -1.0F, -5.5167F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 8).m_171488_(-4.9333F, -1.0F, 2.4833F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 38).m_171488_(-7.9333F, -1.0F, -4.5167F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 0).m_171488_(-4.9333F, -1.0F, -1.5167F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 28).m_171488_(-5.9333F, -1.0F, 0.4833F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 32).m_171488_(-2.9333F, -1.0F, -0.5167F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 4).m_171488_(-1.9333F, -1.0F, -1.5167F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 15).m_171488_(-3.9333F, -1.0F, 3.4833F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 34).m_171488_(-2.9333F, -1.0F, 4.4833F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 35).m_171488_(-1.9333F, -1.0F, 5.4833F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 36).m_171488_(-3.9333F, -1.0F, 6.4833F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 34).m_171488_(-4.9333F, -1.0F, 4.4833F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0667F, 16.0F, -0.4833F, 1.5708F, 1.5708F, 0.0F));

		// The 64 by 64 size must match the texture the renderer binds. The offsets above fit
		// inside it; for example, the 1 by 2 by 9 box at u 0, v 0 needs a 20 by 11 region.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone is drawn. A part added in createBodyLayer would also have to be fetched in the
		// constructor and drawn here to appear.
		bone.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
