/*
 * An AbstractArrow that carries no item and passes each entity hit to
 * BlazeUnitProjectileProjectileHitsLivingEntityProcedure instead of using the superclass hit
 * logic.
 */
package net.welnevan.craft_defense.entity;

import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.procedures.BlazeUnitProjectileProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class BlazeUnitProjectileEntity extends AbstractArrow implements ItemSupplier {
	public BlazeUnitProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; the type comes from
		// CraftDefenseModEntities.BLAZE_UNIT_PROJECTILE.
		this(CraftDefenseModEntities.BLAZE_UNIT_PROJECTILE.get(), world);
	}

	public BlazeUnitProjectileEntity(EntityType<BlazeUnitProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		// This method and m_7941_ both return the shared ItemStack.f_41583_ constant.
		return ItemStack.f_41583_;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		// super is not called, so the superclass's own entity-hit handling never runs. The
		// procedure gets the level, the entity from m_82443_, this projectile and m_37282_.
		BlazeUnitProjectileProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), result.m_82443_(), this, this.m_37282_());
	}
}
