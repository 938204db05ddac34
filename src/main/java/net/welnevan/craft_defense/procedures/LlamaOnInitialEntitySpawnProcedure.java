/*
 * Overwrites the Attributes.f_22276_ base value and the m_21153_ value of a LivingEntity with
 * numbers built from shared map variables read through
 * CraftDefenseModVariables.MapVariables.get(world). While act is below 1000 and at least one
 * player is counted, an instanceof chain picks a fixed base per entity class and multiplies it by
 * playersInGame and difficulty. Entities of any other class have their own current values
 * multiplied instead. From act 1000 on, every living entity's current value is multiplied by
 * playersInGame and a factor that grows with wave, and difficulty is not used.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.AllayBossEntity;
import net.welnevan.craft_defense.entity.ArmadilloBossEntity;
import net.welnevan.craft_defense.entity.ArmadilloEntity;
import net.welnevan.craft_defense.entity.AxolotlEntity;
import net.welnevan.craft_defense.entity.BatEntity;
import net.welnevan.craft_defense.entity.CamelBossEntity;
import net.welnevan.craft_defense.entity.CamelEntity;
import net.welnevan.craft_defense.entity.CaveSpiderEntity;
import net.welnevan.craft_defense.entity.CodEntity;
import net.welnevan.craft_defense.entity.CreeperEnemyEntity;
import net.welnevan.craft_defense.entity.DolphinBossEntity;
import net.welnevan.craft_defense.entity.DonkeyBossEntity;
import net.welnevan.craft_defense.entity.DonkeyEntity;
import net.welnevan.craft_defense.entity.DrownedBossEntity;
import net.welnevan.craft_defense.entity.ElderGuardianBossEntity;
import net.welnevan.craft_defense.entity.EvokerBossEntity;
import net.welnevan.craft_defense.entity.EvokerEntity;
import net.welnevan.craft_defense.entity.GuardianBossEntity;
import net.welnevan.craft_defense.entity.HuskBossEntity;
import net.welnevan.craft_defense.entity.HuskEntity;
import net.welnevan.craft_defense.entity.IronGolemBossEntity;
import net.welnevan.craft_defense.entity.LlamaBEntity;
import net.welnevan.craft_defense.entity.ParchedBossEntity;
import net.welnevan.craft_defense.entity.PillagerBossEntity;
import net.welnevan.craft_defense.entity.PillagerEntity;
import net.welnevan.craft_defense.entity.PolarBearEntity;
import net.welnevan.craft_defense.entity.PufferfishBossEntity;
import net.welnevan.craft_defense.entity.PufferfishEntity;
import net.welnevan.craft_defense.entity.RavagerBossEntity;
import net.welnevan.craft_defense.entity.RavagerEntity;
import net.welnevan.craft_defense.entity.SalmonEntity;
import net.welnevan.craft_defense.entity.SkeletonHorseEntity;
import net.welnevan.craft_defense.entity.SlimeEnemyEntity;
import net.welnevan.craft_defense.entity.SnowGolemEntity;
import net.welnevan.craft_defense.entity.StrayEntity;
import net.welnevan.craft_defense.entity.TadpoleEntity;
import net.welnevan.craft_defense.entity.TurtleEntity;
import net.welnevan.craft_defense.entity.VexEntity;
import net.welnevan.craft_defense.entity.VindicatorBossEntity;
import net.welnevan.craft_defense.entity.VindicatorEntity;
import net.welnevan.craft_defense.entity.WarmChickenEntity;
import net.welnevan.craft_defense.entity.WarmCowEntity;
import net.welnevan.craft_defense.entity.WarmPigEntity;
import net.welnevan.craft_defense.entity.WitchEntity;
import net.welnevan.craft_defense.entity.ZombieHorseEntity;
import net.welnevan.craft_defense.entity.ZombieVillager2Entity;
import net.welnevan.craft_defense.entity.ZombieVillagerEntity;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Holds one static entry point and no fields, so every call recomputes from whatever the map
 * variables hold at that moment.
 */
public class LlamaOnInitialEntitySpawnProcedure {
	/**
	 * Takes the world only to look up its map variables and, in the client case, to learn which
	 * side it runs on. It returns nothing: its effect is the two writes on the entity, and
	 * non-living entities fall through every pattern test unchanged.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity is dropped before any map variable is read.
		if (entity == null)
			return;
		// Splits the method into a per-class table below 1000 and a wave-based formula at 1000 or
		// more. Only the lower branch checks the player count.
		if (CraftDefenseModVariables.MapVariables.get(world).act < 1000) {
			// When m_5776_ is true the count is the size of the collection reached through
			// Minecraft.m_91087_(), otherwise it is m_7416_ of the current server. With a count of
			// zero nothing below is written, so the entity keeps its spawn values.
			if ((world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_()) >= 1) {
				// The chain is tested top to bottom and the first match wins, so an entity passing
				// several of these tests gets the earliest branch's base. Here the base is 1500:
				// with playersInGame 2 and difficulty 3 both writes become 1500 * 2 * 3 = 9000.
				if (entity instanceof LlamaBEntity || entity instanceof ZombieVillager2Entity) {
					// The attribute write happens only when the entity's attribute map reports
					// Attributes.f_22276_ through m_22171_; the second write below does not depend
					// on this test.
					if (entity instanceof LivingEntity _axFrHlth9 && _axFrHlth9.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth9.m_21051_(Attributes.f_22276_).m_22100_(1500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					// The same product is cast to float and passed to m_21153_. If playersInGame
					// or difficulty is 0, both writes become 0.
					if (entity instanceof LivingEntity _hp10)
						_hp10.m_21153_((float) (1500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof StrayEntity) {
					// Base 2000: with one player at difficulty 1 the entity gets exactly 2000, and
					// with four players at difficulty 2 it gets 16000.
					if (entity instanceof LivingEntity _axFrHlth17 && _axFrHlth17.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth17.m_21051_(Attributes.f_22276_).m_22100_(2000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp18)
						_hp18.m_21153_((float) (2000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof PolarBearEntity) {
					// Base 2500, tested only after every earlier class has failed to match.
					if (entity instanceof LivingEntity _axFrHlth25 && _axFrHlth25.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth25.m_21051_(Attributes.f_22276_).m_22100_(2500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp26)
						_hp26.m_21153_((float) (2500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof SnowGolemEntity || entity instanceof PillagerEntity) {
					// Two classes share base 3500: with playersInGame 3 and difficulty 2 both get
					// 21000.
					if (entity instanceof LivingEntity _axFrHlth31 && _axFrHlth31.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth31.m_21051_(Attributes.f_22276_).m_22100_(3500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp32)
						_hp32.m_21153_((float) (3500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof CreeperEnemyEntity) {
					// Base 1300 sits below the first branch's 1500, so the bases do not rise
					// steadily down the chain. Their order only decides which test is tried first.
					if (entity instanceof LivingEntity _axFrHlth39 && _axFrHlth39.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth39.m_21051_(Attributes.f_22276_).m_22100_(1300 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp40)
						_hp40.m_21153_((float) (1300 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof BatEntity || entity instanceof SlimeEnemyEntity) {
					// Base 1000, the smallest in the table: playersInGame 2 at difficulty 2 gives
					// 4000.
					if (entity instanceof LivingEntity _axFrHlth45 && _axFrHlth45.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth45.m_21051_(Attributes.f_22276_).m_22100_(1000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp46)
						_hp46.m_21153_((float) (1000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof WitchEntity || entity instanceof VexEntity) {
					// Base 4000 for two classes: one player at difficulty 3 gives 12000.
					if (entity instanceof LivingEntity _axFrHlth51 && _axFrHlth51.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth51.m_21051_(Attributes.f_22276_).m_22100_(4000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp52)
						_hp52.m_21153_((float) (4000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof ZombieVillagerEntity || entity instanceof VindicatorEntity) {
					// Base 5500: playersInGame 2 and difficulty 2 give 22000.
					if (entity instanceof LivingEntity _axFrHlth72 && _axFrHlth72.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth72.m_21051_(Attributes.f_22276_).m_22100_(5500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp73)
						_hp73.m_21153_((float) (5500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof CaveSpiderEntity || entity instanceof EvokerEntity) {
					// Base 6250: one player at difficulty 4 gives 25000.
					if (entity instanceof LivingEntity _axFrHlth77 && _axFrHlth77.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth77.m_21051_(Attributes.f_22276_).m_22100_(6250 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp78)
						_hp78.m_21153_((float) (6250 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof ZombieHorseEntity || entity instanceof RavagerEntity || entity instanceof WarmPigEntity || entity instanceof DonkeyEntity || entity instanceof PillagerBossEntity) {
					// Five classes share base 7000. Adding a class to this list gives it the same
					// scaling as the others: two players at difficulty 1 give 14000.
					if (entity instanceof LivingEntity _axFrHlth83 && _axFrHlth83.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth83.m_21051_(Attributes.f_22276_).m_22100_(7000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp84)
						_hp84.m_21153_((float) (7000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof SkeletonHorseEntity || entity instanceof VindicatorBossEntity) {
					// Base 8000: playersInGame 3 and difficulty 1 give 24000.
					if (entity instanceof LivingEntity _axFrHlth89 && _axFrHlth89.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth89.m_21051_(Attributes.f_22276_).m_22100_(8000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp90)
						_hp90.m_21153_((float) (8000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof EvokerBossEntity || entity instanceof WarmChickenEntity || entity instanceof WarmCowEntity) {
					// Base 10000 for three classes: two players at difficulty 2 give 40000.
					if (entity instanceof LivingEntity _axFrHlth95 && _axFrHlth95.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth95.m_21051_(Attributes.f_22276_).m_22100_(10000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp96)
						_hp96.m_21153_((float) (10000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof RavagerBossEntity || entity instanceof CamelEntity || entity instanceof AllayBossEntity) {
					// Base 12500: one player at difficulty 2 gives 25000.
					if (entity instanceof LivingEntity _axFrHlth105 && _axFrHlth105.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth105.m_21051_(Attributes.f_22276_).m_22100_(12500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp106)
						_hp106.m_21153_((float) (12500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof IronGolemBossEntity || entity instanceof HuskEntity) {
					// Base 16500: two players at difficulty 3 give 99000.
					if (entity instanceof LivingEntity _axFrHlth111 && _axFrHlth111.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth111.m_21051_(Attributes.f_22276_).m_22100_(16500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp112)
						_hp112.m_21153_((float) (16500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof ArmadilloEntity || entity instanceof DonkeyBossEntity) {
					// Base 18000, shared by two classes.
					if (entity instanceof LivingEntity _axFrHlth121 && _axFrHlth121.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth121.m_21051_(Attributes.f_22276_).m_22100_(18000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp122)
						_hp122.m_21153_((float) (18000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof CamelBossEntity || entity instanceof TadpoleEntity) {
					// Base 22500: one player at difficulty 1 gives 22500, four players at
					// difficulty 2 give 180000.
					if (entity instanceof LivingEntity _axFrHlth127 && _axFrHlth127.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth127.m_21051_(Attributes.f_22276_).m_22100_(22500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp128)
						_hp128.m_21153_((float) (22500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof HuskBossEntity || entity instanceof AxolotlEntity || entity instanceof CodEntity) {
					// Base 25000 for three classes: playersInGame 2 and difficulty 2 give 100000.
					if (entity instanceof LivingEntity _axFrHlth133 && _axFrHlth133.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth133.m_21051_(Attributes.f_22276_).m_22100_(25000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp134)
						_hp134.m_21153_((float) (25000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof ArmadilloBossEntity || entity instanceof SalmonEntity) {
					// Base 29000: one player at difficulty 3 gives 87000.
					if (entity instanceof LivingEntity _axFrHlth139 && _axFrHlth139.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth139.m_21051_(Attributes.f_22276_).m_22100_(29000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp140)
						_hp140.m_21153_((float) (29000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof ParchedBossEntity || entity instanceof PufferfishEntity || entity instanceof PufferfishBossEntity) {
					// Base 35000 for three classes: two players at difficulty 1 give 70000.
					if (entity instanceof LivingEntity _axFrHlth143 && _axFrHlth143.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth143.m_21051_(Attributes.f_22276_).m_22100_(35000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp144)
						_hp144.m_21153_((float) (35000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof TurtleEntity || entity instanceof DolphinBossEntity) {
					// Base 40000, shared by two classes.
					if (entity instanceof LivingEntity _axFrHlth147 && _axFrHlth147.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth147.m_21051_(Attributes.f_22276_).m_22100_(40000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp148)
						_hp148.m_21153_((float) (40000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof DrownedBossEntity) {
					// Base 42500, for a single class: one player at difficulty 2 gives 85000.
					if (entity instanceof LivingEntity _axFrHlth151 && _axFrHlth151.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth151.m_21051_(Attributes.f_22276_).m_22100_(42500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp152)
						_hp152.m_21153_((float) (42500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof GuardianBossEntity) {
					// Base 47500, for a single class.
					if (entity instanceof LivingEntity _axFrHlth153 && _axFrHlth153.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth153.m_21051_(Attributes.f_22276_).m_22100_(47500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp154)
						_hp154.m_21153_((float) (47500 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else if (entity instanceof ElderGuardianBossEntity) {
					// Base 55000, the largest fixed base: two players at difficulty 2 give 220000.
					if (entity instanceof LivingEntity _axFrHlth158 && _axFrHlth158.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth158.m_21051_(Attributes.f_22276_).m_22100_(55000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty);
					if (entity instanceof LivingEntity _hp159)
						_hp159.m_21153_((float) (55000 * CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
				} else {
					// Classes not listed above keep their own scale. m_21233_ is read inside the
					// argument, so it is taken before m_22100_ runs: a current value of 20 with
					// playersInGame 2 and difficulty 3 becomes 120. The -1 fallback is never
					// taken, because the pattern already matched a LivingEntity.
					if (entity instanceof LivingEntity _axFrHlth155 && _axFrHlth155.m_21204_().m_22171_(Attributes.f_22276_))
						_axFrHlth155.m_21051_(Attributes.f_22276_).m_22100_(((entity instanceof LivingEntity _axLvEnt156 ? _axLvEnt156.m_21233_() : -1)
								* CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty));
					// Unlike the attribute step, this multiplies the value returned by m_21223_,
					// not m_21233_, by the same two map variables before casting to float and
					// passing it to m_21153_.
					if (entity instanceof LivingEntity _hp156)
						_hp156.m_21153_((float) (((entity instanceof LivingEntity _livEnt157 ? _livEnt157.m_21223_() : -1)
								* CraftDefenseModVariables.MapVariables.get(world).playersInGame * CraftDefenseModVariables.MapVariables.get(world).difficulty)));
				}
			}
		} else {
			// Past act 1000 health grows with the wave number instead of the difficulty
			if (entity instanceof LivingEntity _axFrHlth0 && _axFrHlth0.m_21204_().m_22171_(Attributes.f_22276_))
				_axFrHlth0.m_21051_(Attributes.f_22276_).m_22100_(((entity instanceof LivingEntity _axLvEnt1 ? _axLvEnt1.m_21233_() : -1)
						* CraftDefenseModVariables.MapVariables.get(world).playersInGame
						* Math.pow(10, (-0.09587106 + 0.09587106 * CraftDefenseModVariables.MapVariables.get(world).wave + 0.13716048 * Math.log10(CraftDefenseModVariables.MapVariables.get(world).wave)))));
			// Both writes multiply by playersInGame and 10 raised to (-0.09587106 + 0.09587106 *
			// wave + 0.13716048 * log10(wave)). At wave 1 the exponent is 0, giving a factor of 1.
			// At wave 11 it is about 0.9587 + 0.1428 = 1.1016, giving about 12.64, so a value of
			// 20 with two players becomes about 505.6. A wave of 0 makes log10 negative infinity
			// and the factor 0, and a negative wave makes it NaN. This step reads m_21233_ only
			// after the attribute write above has run, so it multiplies whatever that call returns
			// at that point.
			if (entity instanceof LivingEntity _hp2)
				_hp2.m_21153_((float) (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1)
						* CraftDefenseModVariables.MapVariables.get(world).playersInGame
						* Math.pow(10, (-0.09587106 + 0.09587106 * CraftDefenseModVariables.MapVariables.get(world).wave + 0.13716048 * Math.log10(CraftDefenseModVariables.MapVariables.get(world).wave))))));
		}
	}
}
