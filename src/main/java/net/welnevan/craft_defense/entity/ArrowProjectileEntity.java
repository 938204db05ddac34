/*
 * An arrow-style projectile that hands entity hits to ArrowProjectileProcedureProcedure, and
 * offers an empty stack when asked for an item.
 */
package net.welnevan.craft_defense.entity;

import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.procedures.ArrowProjectileProcedureProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class ArrowProjectileEntity extends AbstractArrow {
	public ArrowProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CraftDefenseModEntities.ARROW_PROJECTILE.get(), world);
	}

	public ArrowProjectileEntity(EntityType<ArrowProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		// The empty stack means there is no item to return for this arrow.
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		// Replaces the inherited hit handling entirely, so no inherited arrow behaviour runs on an
		// entity hit. The procedure gets the level, the hit entity, this arrow and its owner.
		ArrowProjectileProcedureProcedure.execute(this.m_9236_(), result.m_82443_(), this, this.m_37282_());
	}
}
