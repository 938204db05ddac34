/*
 * Defines a pathfinding mob that hooks shared procedures onto the superclass. They run after spawn
 * setup, after each update and after DamageSource handling, and receive the mob along with its
 * level and position where they take them. createAttributes returns the base attributes.
 */
package net.welnevan.craft_defense.entity;

import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.procedures.AttackableProcedureProcedure;
import net.welnevan.craft_defense.procedures.LlamaOnInitialEntitySpawnProcedure;
import net.welnevan.craft_defense.procedures.PigQuandoAEntidadeMorreProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class WarmPigEntity extends PathfinderMob {
	public WarmPigEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; the WARM_PIG registry entry gives the type.
		this(CraftDefenseModEntities.WARM_PIG.get(), world);
	}

	public WarmPigEntity(EntityType<WarmPigEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// The superclass's spawn setup runs before the procedure, and its SpawnGroupData is
		// returned without change.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		LlamaOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Invoked after the superclass update on each call, with the level and position as they
		// are after it.
		AttackableProcedureProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Called once the superclass has handled the DamageSource, so the position it receives is
		// read afterwards.
		PigQuandoAEntidadeMorreProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets f_22279_ to 0.3 and f_22276_ to 20 on Mob.m_21552_(). The values are identical
		// across the entity classes shown.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 20);
	}
}
