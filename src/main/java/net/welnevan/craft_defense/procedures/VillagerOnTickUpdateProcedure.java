/*
 * Runs for a villager unit each tick: it marks the entity as a unit, refreshes its display and
 * level stats through the two procedures, and may pay its stored "money" to the owning player. A
 * payout happens only while the map-wide farmerVar flag is set and the owner is found as a Player.
 * The flag and the villager's own moneyReward mark are both cleared by work queued for the next
 * tick.
 */
package net.welnevan.craft_defense.procedures;

import java.util.ArrayList;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class VillagerOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String ownerText = "";
		Entity p = null;
		// The "unit" mark is rewritten every tick rather than once.
		entity.getPersistentData().m_128379_("unit", true);
		if (entity instanceof LivingEntity) {
			AttributeInstance _ai = ((LivingEntity) entity).m_21051_(Attributes.f_22276_);
			if (_ai != null)
				_ai.m_22100_(0.5);
		}
		ownerText = entity.getPersistentData().m_128461_("owner");
		// An empty owner leaves p null, which later blocks any payout.
		if (!ownerText.equals("")) {
			// Iterates a copy of the list; when several entities match, the last one wins.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (ownerText.equals(entityiterator.m_20149_())) {
					p = entityiterator;
				}
			}
		}
		ShowEntityTestProcedure.execute(world, x, y, z, entity);
		UpVillagerProcedure.execute(entity);
		if (CraftDefenseModVariables.MapVariables.get(world).farmerVar) {
			if (p instanceof Player) {
				// moneyReward blocks a second payout from this villager until the queued reset
				// below runs.
				if (!entity.getPersistentData().m_128471_("moneyReward")) {
					{
						Entity _player = p;
						// If the player has no variables capability, the read falls back to a
						// fresh PlayerVariables and the ifPresent write below does nothing.
						double _setval = (_player.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG
								+ entity.getPersistentData().m_128459_("money");
						_player.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.moneyIG = _setval;
							capability.syncPlayerVariables(_player);
						});
					}
					if (world instanceof Level) {
						// Picks between the two sound calls on world.m_5776_(); both play the
						// villager celebrate sound at the villager's position.
						if (!world.m_5776_()) {
							((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.celebrate")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							((Level) world).m_7785_(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.celebrate")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					entity.getPersistentData().m_128379_("moneyReward", true);
					{
						Entity _ent = entity;
						// Clears the mark one tick later, so this villager can pay again only if
						// farmerVar is set again.
						CraftDefenseMod.queueServerWork(1, () -> {
							_ent.getPersistentData().m_128379_("moneyReward", false);
						});
					}
				}
				{
					LevelAccessor _worldSaved = world;
					// Queued whenever the owner is a Player, even if this villager already paid,
					// so farmerVar is cleared and synced one tick later.
					CraftDefenseMod.queueServerWork(1, () -> {
						CraftDefenseModVariables.MapVariables.get(_worldSaved).farmerVar = false;
						CraftDefenseModVariables.MapVariables.get(_worldSaved).syncData(_worldSaved);
					});
				}
			}
		}
	}
}
