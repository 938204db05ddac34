/*
 * Defines a Monster that also drives GeckoLib animations through one controller, which plays the
 * animation named in animationprocedure and stops while that field is "empty". On spawn it runs
 * SteveOnInitialEntitySpawnProcedure, and on each update call it runs CallEpicProcedure and then
 * UnitAttackProcedure. Interacting runs SteveQuandoClicarComOBotaoDireitoNaEntidadeProcedure and,
 * for a ServerPlayer only, opens an UpgradeUnitGUIMenu tied to the entity's block position. Cache,
 * animation and texture state are per-instance fields.
 */
package net.welnevan.craft_defense.entity;

import io.netty.buffer.Unpooled;

import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.procedures.CallEpicProcedure;
import net.welnevan.craft_defense.procedures.SteveOnInitialEntitySpawnProcedure;
import net.welnevan.craft_defense.procedures.SteveQuandoClicarComOBotaoDireitoNaEntidadeProcedure;
import net.welnevan.craft_defense.procedures.UnitAttackProcedure;
import net.welnevan.craft_defense.world.inventory.UpgradeUnitGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PufferfishUnitEntity extends Monster implements GeoEntity {
	/**
	 * Built once per instance and returned as is by getAnimatableInstanceCache, so each unit has
	 * its own GeckoLib animation state.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Written only by setAnimation and read back as stored by getSyncedAnimation.
	 */
	private String animation = "undefined";
	/**
	 * Starts as "pufferfish_unit" and changes only through setTexture.
	 */
	private String texture = "pufferfish_unit";
	/**
	 * Public so other code can set it directly. It must never be null, since the controller calls
	 * equals on it. "empty" means no animation.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is not read; the type always comes from CraftDefenseModEntities.PUFFERFISH_UNIT.
	 */
	public PufferfishUnitEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CraftDefenseModEntities.PUFFERFISH_UNIT.get(), world);
	}

	public PufferfishUnitEntity(EntityType<PufferfishUnitEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The superclass result is returned unchanged; the procedure gets only the entity and runs
	 * after the superclass spawn setup.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		SteveOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	/**
	 * The return value is set first from InteractionResult.m_19078_ with the level's m_5776_()
	 * value. The superclass call's result is discarded, so neither it nor the procedure can change
	 * what this method returns.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		SteveQuandoClicarComOBotaoDireitoNaEntidadeProcedure.execute(this, sourceentity);
		// Any player that is not a ServerPlayer skips the screen, so only the procedure runs for
		// it.
		if (sourceentity instanceof ServerPlayer _player) {
			// The position is built from the entity's coordinate getters at interaction time. The
			// provider below captures it, and it is also given to openScreen.
			BlockPos _bpos = BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_());
			// Forge's openScreen with a position writes it into the extra data sent to the client,
			// so the client menu uses the same BlockPos as the server menu.
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("UpgradeUnitGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a new Unpooled buffer with _bpos passed through
					// m_130064_, matching the position sent to the client.
					return new UpgradeUnitGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		return retval;
	}

	/**
	 * After the superclass logic, CallEpicProcedure always runs before UnitAttackProcedure, so any
	 * change it makes to the entity is visible to the attack procedure in the same call.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		CallEpicProcedure.execute(this);
		UnitAttackProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public String getSyncedAnimation() {
		return this.animation;
	}

	public void setAnimation(String animation) {
		this.animation = animation;
	}

	public String getTexture() {
		return this.texture;
	}

	public void setTexture(String texture) {
		this.texture = texture;
	}

	/**
	 * Adds one controller named "procedure" with a transition length of 0. Setting
	 * animationprocedure to "attack" makes the predicate call setAndContinue with a RawAnimation
	 * that plays "attack". Setting it back to "empty" makes the predicate return PlayState.STOP.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "procedure", 0,
				event -> this.animationprocedure.equals("empty") ? PlayState.STOP : event.setAndContinue(RawAnimation.begin().thenPlay(this.animationprocedure))));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static void init() {
	}

	/**
	 * Takes the builder from Mob.m_21552_() and sets two attributes, to 0.3 and 20.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 20);
	}
}
