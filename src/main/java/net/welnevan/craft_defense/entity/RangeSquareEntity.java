/*
 * Defines a PathfinderMob with no overrides, so it has only its registered type and the attribute
 * set below.
 */
package net.welnevan.craft_defense.entity;

import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class RangeSquareEntity extends PathfinderMob {
	public RangeSquareEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is never read; the type always comes from the RANGE_SQUARE registry entry,
		// which has to be registered before this runs.
		this(CraftDefenseModEntities.RANGE_SQUARE.get(), world);
	}

	public RangeSquareEntity(EntityType<RangeSquareEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets the two attributes to 0.3 and 20 on top of the Mob.m_21552_() builder.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 20);
	}
}
